/*
 * Broadcasts the DELETED_CLOUD_APP action through the DriveBackup's context, with the removed
 * CloudApp under the "cloud_apps" extra. deleteApp posts it only after every non-null file id of
 * the app was deleted.
 */
package com.valdaza.apps.app.manager.cloud.tasks;

import android.content.Intent;

import com.valdaza.apps.app.manager.cloud.CloudApp;

class DeletedNotifier implements Runnable {
    final DriveBackup owner;
    final CloudApp app;

    DeletedNotifier(DriveBackup dropboxBackup, CloudApp cloudApp) {
        this.owner = dropboxBackup;
        this.app = cloudApp;
    }

    @Override
    public void run() {
        Intent i = new Intent("com.valdaza.apps.app.manager.cloud.DELETED_CLOUD_APP");
        i.putExtra("cloud_apps", app);
        owner.context.sendBroadcast(i);
    }
}
