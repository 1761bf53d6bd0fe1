/*
 * Background thread that finds every .zip under the sdcard path with a root file search. It keeps
 * those RomUtils reports as OTA ZIPs as FileInfo objects, sorted by FileInfo.SortComparator. It
 * then posts a FlashableZipDialogTask unless the queue's cancelled flag has been set.
 */
package com.valdaza.apps.rom.installer.content;

import android.os.Looper;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.root.RootFileUtils;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.root.file.FileInfo;
import com.valdaza.apps.rom.installer.utils.RomUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class FlashableZipScanner extends Thread{
    final RomInstallQueue installQueue;
    final ThemedDialog dialog;

    FlashableZipScanner(RomInstallQueue installQueue, ThemedDialog dialog) {
        this.installQueue = installQueue;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        Looper.prepare();
        // Reset at the start so a cancel from an earlier scan does not stop this one;
        // QueueCancelListener sets it to true.
        installQueue.cancelled = false;
        List<File> files = RootFileUtils.findFiles(installQueue.context, RootUtils.getSdcardPath(), "*.zip");
        List<FileInfo> flashableZips = new ArrayList<FileInfo>();
        for (File file : files) {
            if (RomUtils.isOtaZip(file.getAbsolutePath())) {
                try {
                    // A file whose FileInfo cannot be built is silently left out of the list.
                    flashableZips.add(new FileInfo(file.getAbsolutePath()));
                } catch (Exception e) {
                }
                // The flag is polled only after each OTA match, so a run of non-OTA files is
                // scanned through before a cancel is noticed.
                if (installQueue.cancelled) {
                    return;
                }
            }
        }
        Collections.sort(flashableZips, new FileInfo.SortComparator());
        // A cancel arriving during the sort still keeps the dialog from being posted.
        if (!installQueue.cancelled) {
            RomInstallQueue.mainHandler.post(new FlashableZipDialogTask(this, flashableZips.isEmpty() ? new ArrayList<File>() : files, flashableZips));
        }
    }
}
