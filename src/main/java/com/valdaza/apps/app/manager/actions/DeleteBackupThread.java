/*
 * Deletes backups on a worker thread, taking the apps in order. For each app it deletes the chosen
 * backup files, broadcasts that app's outcome through the main handler, records a combined success
 * flag and updates progress. A cancel flag on the action stops the loop between apps. The
 * collected results go to finishAction and to the summary message.
 */
package com.valdaza.apps.app.manager.actions;

import android.os.Looper;
import android.util.Log;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.util.helpers.AppUtils;
import com.jrummyapps.library.res.R;

import java.io.File;

class DeleteBackupThread extends Thread {
    
    final DeleteBackupAction action;
    final AppInfo[] apps;

    DeleteBackupThread(DeleteBackupAction action, AppInfo[] apps) {
        this.action = action;
        this.apps = apps;
    }

    @Override
    public void run() {
        // Prepares a Looper for this worker thread; creating a Handler on a thread without one
        // throws.
        Looper.prepare();
        
        action.recordStart(apps);

        final int count = apps.length;
        final boolean[] results = new boolean[count];

        for (int i = 0; i < count; i++) {
            final AppInfo app = apps[i];
            final String label = app.getLabel(action.getPackageManager());
            final int step = i + 1;
            
            // Checked before each app, so the current app finishes; apps after a cancel keep false
            // in results and count as failures.
            if (action.canceled) {
                Log.i("AppAction", String.format("Canceled %s action on app #%d of %d (%s)",
                        action.actionType.toString(), step, count, app.packageName));
                break;
            }
            
            // A backup counts as deleted once its file no longer exists
            final boolean apkResult, dataResult;
            if (action.deleteApk) {
                File apkFile = app.getApkFile(action.preferences);
                apkFile.delete();
                apkResult = !apkFile.exists();
            } else {
                apkResult = true;
            }
            if (action.deleteData) {
                File dataFile = app.getDataFile(action.preferences);
                dataFile.delete();
                dataResult = !dataFile.exists();
            } else {
                dataResult = true;
            }

            // A skipped kind reports true as its result but false here, so the broadcast only
            // claims deletions that were asked for.
            final boolean apkDeleted = apkResult && action.deleteApk;
            final boolean dataDeleted = dataResult && action.deleteData;
            
            AppAction.mainHandler.post(new BackupDeletedRunnable(this, app, apkDeleted,
                    dataDeleted));
            
            results[i] = apkResult && dataResult;
            if (!results[i]) {
                Log.i("AppAction", String.format("Failed to %s %s",
                        action.actionType.toString(), app.packageName));
                // Toasts each failure only for batches; a single app gets just the final summary.
                if (count > 1) {
                    AppUtils.showShortToast(AppAction.mainHandler, action.context,
                            action.getFormattedString(R.string.nt_failed_deleting, label));
                }
            }

            action.postProgress(R.string.prg_deleting, label, step, apps);
        }

        action.finishAction(results, apps);
        action.showResult(action.getResultMessage(results), apps);
    }
}
