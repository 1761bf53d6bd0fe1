/*
 * Restores the given CloudApps one after another on a background thread, using the manager's
 * DropboxBackup and DropboxManager session and a fresh RestoreProgressListener for each app.
 */
package com.valdaza.apps.app.manager.cloud.dropbox;

import android.os.Looper;

import com.valdaza.apps.app.manager.cloud.CloudApp;

import java.util.List;

class RestoreThread extends Thread {

    final CloudBackupManager manager;
    final List apps;

    RestoreThread(CloudBackupManager manager, List apps) {
        this.manager = manager;
        this.apps = apps;
    }

    @Override
    public void run() {
        // Gives this thread a Looper, which Android requires for any Handler built on it.
        Looper.prepare();
        for (int i = 0; i < apps.size(); i++) {
            CloudApp app = (CloudApp) apps.get(i);
            manager.backupUtil.restore(manager.appSettings.session, app, new RestoreProgressListener(this));
        }
    }

}
