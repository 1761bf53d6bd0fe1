/*
 * Background thread that deletes one cloud app from Google Drive and posts the boolean outcome to
 * the main handler. The dialog and toast are then handled there rather than on this thread.
 */
package com.valdaza.apps.app.manager.actions2;

import android.os.Looper;

import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.dialog.ThemedDialog;

class DriveDeleteThread extends Thread {
    final GoogleDriveManager manager;
    final CloudApp app;
    final ThemedDialog dialog;

    DriveDeleteThread(GoogleDriveManager manager, CloudApp app, ThemedDialog dialog) {
        this.manager = manager;
        this.app = app;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Prepares a Looper for this worker thread; loop() is never called here.
        Looper.prepare();
        boolean result = manager.driveService.deleteApp(app);
        GoogleDriveManager.mainHandler.post(new DriveDeleteResultRunnable(this, result));
    }
}
