/*
 * Updates the restore dialog from DropboxBackup callbacks. onStart sets up a two-step bar,
 * onDataRestored and onAppRestored each advance it one step, and onEnd dismisses the dialog. The
 * bar changes only when both the APK and the data were downloaded.
 */
package com.valdaza.apps.app.manager.actions2;

import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.app.manager.cloud.dropbox.DropboxBackup;

class DropboxRestoreListener implements DropboxBackup.RestoreListener {
    final DropboxRestoreThread thread;

    DropboxRestoreListener(DropboxRestoreThread thread) {
        this.thread = thread;
    }

    @Override
    public void onStart(CloudApp app) {
        if (app.downloaded && app.dataDownloaded) {
            // The name is the text after the last slash, so /a/b/app.apk gives app.apk. A path
            // with no slash gives the whole string.
            String apkName = app.apkPath.substring(app.apkPath
                    .lastIndexOf("/") + 1);
            thread.dialog.getBuilder().setHorizontalProgress(
                    2, 0, apkName);
            thread.dialog.reapply();
        }
    }

    @Override
    public void onDataRestored(CloudApp app) {
        if (app.downloaded && app.dataDownloaded) {
            // Step one of two; the message changes to the data archive's file name.
            String dataName = app.tarPath.substring(app.tarPath
                    .lastIndexOf("/") + 1);
            thread.dialog.incrementProgressMessage(dataName);
        }
    }

    @Override
    public void onAppRestored(CloudApp app) {
        if (app.downloaded && app.dataDownloaded) {
            thread.dialog.incrementProgress();
        }
    }

    @Override
    public void onEnd(CloudApp app) {
        // Dismissed whether or not progress was shown.
        thread.dialog.dismiss();
    }
}
