/*
 * Runnable that hands one parsed CloudApp to a ListListener's onAppFound. DriveBackup posts it on
 * its static Handler, so the callback runs on that handler's thread.
 */
package com.valdaza.apps.app.manager.cloud.tasks;

import com.valdaza.apps.app.manager.cloud.CloudApp;

class AppFoundNotifier implements Runnable {
    final DriveBackup owner;
    final DriveBackup.ListListener listener;
    final CloudApp app;

    AppFoundNotifier(DriveBackup dropboxBackup, DriveBackup.ListListener listener, CloudApp cloudApp) {
        this.owner = dropboxBackup;
        this.listener = listener;
        this.app = cloudApp;
    }

    @Override
    public void run() {
        listener.onAppFound(app);
    }
}
