/*
 * Runs on DropboxBackup's Handler after an upload finishes without error. It builds a CloudApp
 * from the uploaded AppInfo, marks it as a Dropbox backup, and broadcasts UPLOADED_CLOUD_APP
 * carrying both the AppInfo and the CloudApp as extras.
 */
package com.valdaza.apps.app.manager.cloud.dropbox;

import android.content.Intent;

import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.app.manager.types.AppInfo;

class UploadedBroadcast implements Runnable {
    final DropboxBackup owner;
    final AppInfo info;

    UploadedBroadcast(DropboxBackup owner, AppInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void run() {
        CloudApp app = CloudApp.fromAppInfo(owner.context, info);
        app.provider = CloudApp.CloudProvider.Dropbox;
        Intent i = new Intent();
        i.setAction("com.valdaza.apps.app.manager.cloud.UPLOADED_CLOUD_APP");
        i.putExtra("appinfo", info);
        i.putExtra("cloud_apps", app);
        owner.context.sendBroadcast(i);
    }
}
