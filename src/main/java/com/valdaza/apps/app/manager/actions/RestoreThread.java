/*
 * Performs a rooted restore of a batch of apps on a worker thread. For each app, in order, it may
 * install the backed-up APK with pm, restore the data archive and run permission commands, and
 * update the owner's permission helper, as RestoreAction's flags select. Each app's success is the
 * AND of the steps that ran. The results array feeds finishAction and the summary message.
 */
package com.valdaza.apps.app.manager.actions;

import android.os.Looper;
import android.util.Log;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.root.RootFileUtils;
import com.jrummyapps.resources.R;

import java.io.File;

class RestoreThread extends Thread {
    final RestoreAction owner;
    final AppInfo[] infos;
    RestoreThread(RestoreAction owner, AppInfo[] infos) {
        this.owner = owner;
        this.infos = infos;
    }
    @Override
    public void run() {
        // Gives this worker thread a Looper, which Android requires before a Handler can be
        // created on it.
        Looper.prepare();
        owner.recordStart(infos);
        final int len = infos.length;
        boolean[] results = new boolean[len];
        final String ownPackageName = owner.context.getPackageName();
        for (int i = 0; i < len; i++) {
            AppInfo info = infos[i];
            String label = info.getLabel(owner.getPackageManager());
            if (owner.canceled) {
                Log.i("AppAction", String.format("Canceled %s action on app #%d of %d (%s)",
                        owner.actionType.toString(), i + 1, len, info.packageName));
                break;
            }
            // Each step's flag starts true, so a step that is turned off, or whose backup file is
            // missing, counts as succeeded.
            boolean ok1 = true, ok2 = true, ok3 = true;
            File apkPath = info.getApkFile(owner.preferences);
            File dataPath = info.getDataFile(owner.preferences);
            // this app itself is skipped and counted as restored
            if (!info.packageName.equals(ownPackageName)) {
                if (owner.installApk && apkPath.exists()) {
                    ok1 = AppUtils.runPmInstall(
                            true,
                            owner.installFlags,
                            owner.installerPackage,
                            apkPath.getAbsolutePath()).isSuccess();
                }
                if (owner.restoreData && dataPath.exists()) {
                    ok2 = AppUtils.restoreAppData(
                            owner.context,
                            dataPath,
                            new String[0]).isSuccess();
                    // A 100 ms pause separates the data restore from the permission commands; an
                    // interrupt just ends the pause early.
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                    }
                    AppUtils.fixPermissionsCommands(
                            owner.context,
                            info,
                            owner.killAppOnRestore);
                }
                // This runs even when no APK or data was restored. The package's process is killed
                // before permissionHelper.insertApp, whose result becomes ok3.
                if (owner.fixPermissions) {
                    RootFileUtils.killProcess("com.android.vending");
                    ok3 = owner.permissionHelper.insertApp(info);
                }
            }
            results[i] = ok1 && ok2 && ok3;
            if (!results[i]) {
                Log.i("AppAction", String.format("Failed to %s %s", owner.actionType.toString(),
                        info.packageName));
                // Only batches get a toast per failure; a single app relies on the final result
                // message.
                if (len > 1) {
                    com.valdaza.apps.util.helpers.AppUtils.showShortToast(
                            AppAction.mainHandler,
                            owner.context,
                            owner.getFormattedString(R.string.nt_failed_restoring, new Object[]{label}));
                }
            }
            owner.postProgress(R.string.prg_restoring, label, (i + 1), infos);
        }
        owner.finishAction(results, infos);
        owner.showResult(owner.getResultMessage(results), infos);
    }
}
