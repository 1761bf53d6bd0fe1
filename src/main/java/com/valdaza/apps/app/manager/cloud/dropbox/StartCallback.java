/*
 * Posted first by DropboxBackup.restore, before any download, so RestoreListener.onStart runs on
 * the Handler's thread ahead of that app's other restore callbacks.
 */
package com.valdaza.apps.app.manager.cloud.dropbox;

import com.valdaza.apps.app.manager.cloud.CloudApp;

class StartCallback implements Runnable {
    final DropboxBackup owner;
    final DropboxBackup.RestoreListener listener;
    final CloudApp app;

    StartCallback(DropboxBackup owner, DropboxBackup.RestoreListener listener, CloudApp app) {
        this.owner = owner;
        this.listener = listener;
        this.app = app;
    }

    @Override
    public void run() {
        listener.onStart(app);
    }
}
