/*
 * Deletes GoogleDrive.apk and GoogleDrive.dex from the app's private files directory when they
 * exist; UltimateBackup runs it on a background thread, guarded by a preference flag.
 */
package com.valdaza.apps.app.manager.activities;

import java.io.File;

class GoogleDriveFileCleaner implements Runnable {
    final UltimateBackup activity;

    GoogleDriveFileCleaner(UltimateBackup activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        File filesDir = activity.getFilesDir();
        File apkFile = new File(filesDir, "GoogleDrive.apk");
        File dexFile = new File(filesDir, "GoogleDrive.dex");
        if (apkFile.exists()) {
            apkFile.delete();
        }
        if (dexFile.exists()) {
            dexFile.delete();
        }
    }
}
