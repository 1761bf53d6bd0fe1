/*
 * Runs DriveBackup.backupAppFiles on a worker thread. It passes the shared
 * CloudAppHelper.iconCacheEnabled setting, the owner's replaceExisting flag and a callback that
 * dismisses the dialog when the backup finishes.
 */
package com.valdaza.apps.app.manager.cloud;

import android.os.Looper;

import com.valdaza.apps.app.manager.cloud.tasks.DriveBackup;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;

class GoogleDriveUploadThread extends Thread
{
    final CloudUploader owner;
    final AppInfo appInfo;
    final DriveBackup uploader;
    final ThemedDialog dialog;

    GoogleDriveUploadThread(CloudUploader owner,
                            DriveBackup uploader,
                            AppInfo appInfo,
                            ThemedDialog dialog)
    {
        this.owner = owner;
        this.uploader = uploader;
        this.appInfo = appInfo;
        this.dialog = dialog;
    }

    @Override
    public void run()
    {
        // Prepares a Looper first so code the backup runs on this thread can create a Handler.
        Looper.prepare();
        uploader.backupAppFiles(appInfo,
                CloudAppHelper.iconCacheEnabled,
                owner.replaceExisting,
                new GoogleDriveUploadCallback(this));
    }
}
