/*
 * OK-button handler that turns every checked download item into an install package for its stored
 * path and appends it to the install queue.
 */
package com.valdaza.apps.rom.installer.content;

import android.content.DialogInterface;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.util.download.DownloadDatabase;

import java.util.List;

class DownloadsOkListener implements DialogInterface.OnClickListener {
    final DownloadsDialogTask parent;

    DownloadsOkListener(DownloadsDialogTask parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface p1, int p2) {
        // Items are walked in dialog order, so checked downloads are appended to the queue in the
        // order they were shown.
        for (ThemedDialog.ListItem downloadItem : (List<ThemedDialog.ListItem>) parent.downloads) {
            if (downloadItem.checked) {
                DownloadDatabase.DownloadRecord downloadRecord = (DownloadDatabase.DownloadRecord) downloadItem.tag;
                RomInstallQueue.InstallPackage ip = new RomInstallQueue.InstallPackage(downloadRecord.dlPath);
                parent.scanner.installQueue.installPackages.add(ip);
            }
        }
        // The list is refreshed once, after all additions, not once per item.
        parent.scanner.installQueue.refreshList();
        p1.dismiss();
    }
}
