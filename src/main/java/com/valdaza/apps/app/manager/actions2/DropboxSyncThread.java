/*
 * Background thread that lists Dropbox backups and reports to the manager's shared syncListener.
 */
package com.valdaza.apps.app.manager.actions2;

import android.os.Looper;

class DropboxSyncThread extends Thread {
    final DropboxManager manager;

    DropboxSyncThread(DropboxManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // A Looper is prepared but never looped.
        Looper.prepare();
        manager.cloudService.listBackups(manager.cloudHelper.session,
                false, manager.syncListener);
    }
}
