/*
 * Runs on the handler thread after DropboxAccountInfoThread finishes: it dismisses that thread's
 * wait dialog and shows the collected account text or error in a dialog built on
 * CloudBackupPreferences.currentContext.
 */
package com.valdaza.apps.app.manager.activities;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.jrummyapps.app.resources.Resources2;

class DropboxAccountInfoDisplay implements Runnable {
    final DropboxAccountInfoThread dropboxThread;
    /**
     * Filled completely by the worker thread before this runnable is posted, so run sees the final
     * text.
     */
    final StringBuilder message;

    DropboxAccountInfoDisplay(DropboxAccountInfoThread dropboxThread,
            StringBuilder message) {
        this.dropboxThread = dropboxThread;
        this.message = message;
    }

    @Override
    public void run() {
        dropboxThread.progressDialog.dismiss();
        new DialogBuilder(CloudBackupPreferences.currentContext)
                .setIconRes(Resources2.Drawables.dropbox)
                .setTitleRes(Resources2.Strings.dropbox)
                .setMessage(message.toString())
                .setPositiveButton(Resources2.Strings.db_close,
                        ThemedDialog.noOpClickListener).show();
    }
}
