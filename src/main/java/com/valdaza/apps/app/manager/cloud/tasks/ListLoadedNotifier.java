/*
 * Runnable that hands the final list of parsed CloudApps to a ListListener's onListDone.
 * DriveBackup posts it on its static Handler, so it runs on that handler's thread.
 */
package com.valdaza.apps.app.manager.cloud.tasks;

import com.valdaza.apps.app.manager.cloud.CloudApp;

import java.util.List;

class ListLoadedNotifier implements Runnable {
    final DriveBackup owner;
    final DriveBackup.ListListener listener;
    final List apps;

    ListLoadedNotifier(DriveBackup dropboxBackup, DriveBackup.ListListener listener, List<CloudApp> l2) {
        this.owner = dropboxBackup;
        this.listener = listener;
        this.apps = l2;
    }

    @Override
    public void run() {
        listener.onListDone(apps);
    }
}
