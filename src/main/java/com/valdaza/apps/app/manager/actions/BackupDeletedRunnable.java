/*
 * Carries the result of deleting one app's backups from the worker thread to the main thread.
 * There, run sends a broadcast holding the app and two flags that say whether its APK backup and
 * its data backup were removed.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.Intent;

import com.valdaza.apps.app.manager.types.AppInfo;

class BackupDeletedRunnable implements Runnable {

    final DeleteBackupThread thread;
    final AppInfo info;
    final boolean deletedApk, deletedData;

    BackupDeletedRunnable(DeleteBackupThread thread, AppInfo info, boolean deletedApk,
            boolean deletedData) {
        this.thread = thread;
        this.info = info;
        this.deletedApk = deletedApk;
        this.deletedData = deletedData;
    }

    @Override
    public void run() {
        Intent i = new Intent("com.valdaza.apps.app.manager.actions.DELETE_BACKUP");
        i.putExtra("app_info", info);
        i.putExtra("deleted_apk_backup", deletedApk);
        i.putExtra("deleted_data_backup", deletedData);
        thread.action.context.sendBroadcast(i);
    }
}
