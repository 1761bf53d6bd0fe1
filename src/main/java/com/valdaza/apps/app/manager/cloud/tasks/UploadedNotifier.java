/*
 * Builds a Google Drive CloudApp from the backed-up AppInfo and the four DriveFile slots from the
 * upload, then broadcasts it with the AppInfo under the UPLOADED_CLOUD_APP action. It runs on
 * DriveBackup's static Handler after backupAppFiles posts it.
 */
package com.valdaza.apps.app.manager.cloud.tasks;

import android.content.Intent;

import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog2.DriveFile;

class UploadedNotifier implements Runnable {
    final DriveBackup backup;
    final AppInfo appInfo;
    final DriveFile[] files;

    UploadedNotifier(DriveBackup backup, AppInfo appInfo, DriveFile[] files) {
        this.backup = backup;
        this.appInfo = appInfo;
        this.files = files;
    }

    @Override
    public void run() {
        CloudApp capp = CloudApp.fromAppInfo(backup.context, appInfo);
        capp.provider = CloudApp.CloudProvider.GoogleDrive;
        CloudApp.Options options = new CloudApp.Options();
        options.primary = files[0];
        options.secondary = files[1];
        options.tertiary = files[2];
        options.quaternary = files[3];
        String[] fileIds = new String[4];
        // Slots are APK, archive, icon and JSON. A null slot leaves both its download URL and its
        // file id unset, the same way loadApps fills these fields.
        if (options.primary != null) {
            fileIds[0] = options.primary.downloadUrl;
            capp.apkPath = options.primary.fileId;
        }
        if (options.secondary != null) {
            fileIds[1] = options.secondary.downloadUrl;
            capp.tarPath = options.secondary.fileId;
        }
        if (options.tertiary != null) {
            fileIds[2] = options.tertiary.downloadUrl;
            capp.iconPath = options.tertiary.fileId;
        }
        if (options.quaternary != null) {
            fileIds[3] = options.quaternary.downloadUrl;
            capp.jsonPath = options.quaternary.fileId;
        }
        capp.driveFileIds = fileIds;
        // Extras: the AppInfo goes under "appinfo" and the built CloudApp under "cloud_apps".
        Intent intent = new Intent();
        intent.setAction("com.valdaza.apps.app.manager.cloud.UPLOADED_CLOUD_APP");
        intent.putExtra("appinfo", appInfo);
        intent.putExtra("cloud_apps", capp);
        backup.context.sendBroadcast(intent);
    }
}
