/*
 * Reports one CloudApp found by DropboxBackup.listBackups to onAppFound on the Handler's thread,
 * as soon as that app's JSON is parsed and ahead of the final onListLoaded.
 */
package com.valdaza.apps.app.manager.cloud.dropbox;

import com.valdaza.apps.app.manager.cloud.CloudApp;

class SingleAppCallback implements Runnable {
    final DropboxBackup owner;
    final DropboxBackup.ListingListener listener;
    final CloudApp app;

    SingleAppCallback(DropboxBackup owner, DropboxBackup.ListingListener listener, CloudApp app) {
        this.owner = owner;
        this.listener = listener;
        this.app = app;
    }

    @Override
    public void run() {
        listener.onAppFound(app);
    }
}
