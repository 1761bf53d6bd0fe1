/*
 * Background thread that starts a full Drive listing, reporting through a DriveSyncListener.
 */
package com.valdaza.apps.app.manager.actions2;

import android.os.Looper;

class DriveSyncThread extends Thread {
    final GoogleDriveManager manager;

    DriveSyncThread(GoogleDriveManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        Looper.prepare();
        try {
            // Any exception thrown by the listing is caught and dropped.
            manager.driveService.loadApps(false, new DriveSyncListener(this));
        } catch (Exception expected) {
        }
    }
}
