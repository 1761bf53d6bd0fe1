/*
 * Runnable that calls onListStarted on a ListListener when DriveBackup's static Handler runs it.
 */
package com.valdaza.apps.app.manager.cloud.tasks;

class ListStartedNotifier implements Runnable {
    final DriveBackup owner;
    final DriveBackup.ListListener listener;

    ListStartedNotifier(DriveBackup dropboxBackup, DriveBackup.ListListener listListener) {
        this.owner = dropboxBackup;
        this.listener = listListener;
    }

    @Override
    public void run() {
        listener.onListStarted();
    }
}
