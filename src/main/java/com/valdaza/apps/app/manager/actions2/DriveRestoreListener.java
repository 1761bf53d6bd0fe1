/*
 * Drives the restore dialog's progress from DriveBackup callbacks. The first callback sets up a
 * two-step bar, two later callbacks advance it, and onFinished dismisses the dialog. The bar is
 * touched only when both the APK and the data were downloaded.
 */
package com.valdaza.apps.app.manager.actions2;

import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.app.manager.cloud.tasks.DriveBackup;

class DriveRestoreListener implements DriveBackup.AppListener {
    final DriveRestoreThread thread;

    DriveRestoreListener(DriveRestoreThread thread) {
        this.thread = thread;
    }

    @Override
    public void onStarted(CloudApp app) {
        // The label is the text after the last slash, so /a/b/app.apk gives app.apk. A path with
        // no slash gives the whole string, since lastIndexOf returns -1 and +1 makes it 0.
        if (app.downloaded && app.dataDownloaded) {
            String apkName = app.apkPath.substring(app.apkPath
                    .lastIndexOf("/") + 1);
            thread.dialog.getBuilder().setHorizontalProgress(
                    2, 0, apkName);
            thread.dialog.reapply();
        }
    }

    @Override
    public void onFinished(CloudApp app) {
        // Dismissal happens whether or not progress was shown.
        thread.dialog.dismiss();
    }

    @Override
    public void onError(CloudApp app) {
        if (app.downloaded && app.dataDownloaded) {
            // First step: the bar advances and shows the data archive's file name.
            String dataName = app.tarPath.substring(app.tarPath
                    .lastIndexOf("/") + 1);
            thread.dialog.incrementProgressMessage(dataName);
        }
    }

    @Override
    public void onRemoved(CloudApp app) {
        if (app.downloaded && app.dataDownloaded) {
            thread.dialog.incrementProgress();
        }
    }
}
