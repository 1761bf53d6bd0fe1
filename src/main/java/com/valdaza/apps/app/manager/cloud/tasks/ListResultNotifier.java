/*
 * Runnable that hands the raw DriveFile listing to a ListListener's onListLoaded. DriveBackup
 * posts it on its static Handler, so it runs on that handler's thread.
 */
package com.valdaza.apps.app.manager.cloud.tasks;

import com.valdaza.apps.dialog2.DriveFile;

import java.util.List;

class ListResultNotifier implements Runnable {
    final DriveBackup owner;
    final DriveBackup.ListListener listener;
    final List apps;

    ListResultNotifier(DriveBackup dropboxBackup, DriveBackup.ListListener listener, List<DriveFile> l2) {
        this.owner = dropboxBackup;
        this.listener = listener;
        this.apps = l2;
    }

    @Override
    public void run() {
        listener.onListLoaded(apps);
    }
}
