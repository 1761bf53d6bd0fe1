/*
 * Runnable that calls onFinished on an AppListener for one CloudApp. DriveBackup posts it on its
 * static Handler, so the call happens on that handler's thread.
 */
package com.valdaza.apps.app.manager.cloud.tasks;

import com.valdaza.apps.app.manager.cloud.CloudApp;

class FinishedNotifier implements Runnable {
    final DriveBackup owner;
    final DriveBackup.AppListener listener;
    final CloudApp app;

    FinishedNotifier(DriveBackup dropboxBackup, DriveBackup.AppListener listener, CloudApp cloudApp) {
        this.owner = dropboxBackup;
        this.listener = listener;
        this.app = cloudApp;
    }

    @Override
    public void run() {
        listener.onFinished(app);
    }
}
