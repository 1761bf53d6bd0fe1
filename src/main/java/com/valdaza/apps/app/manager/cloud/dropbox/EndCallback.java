/*
 * Posted last by DropboxBackup.restore, whether the apk and data steps succeeded or not, so
 * RestoreListener.onEnd runs on the Handler's thread after that app's other callbacks.
 */
package com.valdaza.apps.app.manager.cloud.dropbox;

import com.valdaza.apps.app.manager.cloud.CloudApp;

class EndCallback implements Runnable {
    final DropboxBackup owner;
    final DropboxBackup.RestoreListener listener;
    final CloudApp app;

    EndCallback(DropboxBackup owner, DropboxBackup.RestoreListener listener, CloudApp app) {
        this.owner = owner;
        this.listener = listener;
        this.app = app;
    }

    @Override
    public void run() {
        listener.onEnd(app);
    }
}
