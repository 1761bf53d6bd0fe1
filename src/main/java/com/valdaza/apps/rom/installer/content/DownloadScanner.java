/*
 * Background thread that loads finished downloads from the download database and keeps those whose
 * file still exists. It wraps each one as an unchecked dialog item with its record as tag, then
 * posts a DownloadsDialogTask to the main handler to show them.
 */
package com.valdaza.apps.rom.installer.content;

import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.util.download.DownloadDatabase;
import com.jrummyapps.library.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class DownloadScanner extends Thread {
    final RomInstallQueue installQueue;
    final ThemedDialog dialog;

    DownloadScanner(RomInstallQueue installQueue, ThemedDialog dialog) {
        this.installQueue = installQueue;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Gives this worker thread its own Looper; Looper.prepare throws if called twice on one
        // thread, so it runs once, at the start of run.
        Looper.prepare();
        DownloadDatabase downloadDatabase = new DownloadDatabase(installQueue.getContext());
        List<DownloadDatabase.DownloadRecord> downloads = DownloadDatabase.loadDownloads(downloadDatabase, "FINISHED");
        // Get application resources
        Drawable genericFile = installQueue.getContext().getResources().getDrawable(R.drawable.ic_file_zip);
        List<ThemedDialog.ListItem> listItems = new ArrayList<ThemedDialog.ListItem>();
        for (DownloadDatabase.DownloadRecord record : downloads) {
            File file = new File(record.dlPath);
            // Records whose file is gone are skipped, so the dialog lists only downloads still on
            // disk; if none remain, the no-downloads message is shown instead.
            if (file.exists()) {
                ThemedDialog.ListItem listItem = new ThemedDialog.ListItem(genericFile, record.name);
                listItem.tag = record;
                listItem.checked = false;
                listItems.add(listItem);
            }
        }
        // UI work is handed back through the handler rather than done on this thread.
        RomInstallQueue.mainHandler.post(new DownloadsDialogTask(this, listItems));
    }
}
