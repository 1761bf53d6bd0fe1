/*
 * Worker thread that restores one app from Google Drive. Progress and dismissal of the dialog are
 * left to a DriveRestoreListener bound to this thread.
 */
package com.valdaza.apps.app.manager.actions2;

import android.os.Looper;

import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.dialog.ThemedDialog;

class DriveRestoreThread extends Thread {
    final GoogleDriveManager manager;
    final CloudApp app;
    final ThemedDialog dialog;

    DriveRestoreThread(GoogleDriveManager manager, CloudApp app, ThemedDialog dialog) {
        this.manager = manager;
        this.app = app;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // A Looper is prepared but never looped.
        Looper.prepare();
        manager.driveService.restoreApp(app,
                new DriveRestoreListener(this));
    }
}
