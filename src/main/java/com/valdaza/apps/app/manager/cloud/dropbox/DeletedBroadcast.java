/*
 * Posted to DropboxBackup's Handler after every attempted remote delete for a backup succeeded. It
 * broadcasts DELETED_CLOUD_APP through the owner's Context, with the removed CloudApp under the
 * cloud_apps extra.
 */
package com.valdaza.apps.app.manager.cloud.dropbox;

import android.content.Intent;

import com.valdaza.apps.app.manager.cloud.CloudApp;

class DeletedBroadcast implements Runnable {
    final DropboxBackup owner;
    final CloudApp app;

    DeletedBroadcast(DropboxBackup owner, CloudApp app) {
        this.owner = owner;
        this.app = app;
    }

    @Override
    public void run() {
        Intent i = new Intent("com.valdaza.apps.app.manager.cloud.DELETED_CLOUD_APP");
        i.putExtra("cloud_apps", app);
        owner.context.sendBroadcast(i);
    }
}
