/*
 * Hands the list gathered by DropboxBackup.listBackups to onListLoaded on the Handler's thread. It
 * is posted after every per-app onAppFound post, so it runs after them.
 */
package com.valdaza.apps.app.manager.cloud.dropbox;

import java.util.List;

class ListCallback implements Runnable {
    final DropboxBackup owner;
    final DropboxBackup.ListingListener listener;
    final List list;

    ListCallback(DropboxBackup owner, DropboxBackup.ListingListener listener, List list) {
        this.owner = owner;
        this.listener = listener;
        this.list = list;
    }

    @Override
    public void run() {
        listener.onListLoaded(list);
    }
}
