/*
 * Uninstalls a list of apps on a worker thread. After one remount call it uninstalls each app in
 * order and stores whether the result reported success. It logs failures, toasts them for batches
 * and posts progress. A cancel between apps ends the loop, and finishAction and showResult then
 * receive the results.
 */
package com.valdaza.apps.app.manager.actions;

import android.os.Looper;
import android.util.Log;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.root.Remounter;
import com.jrummyapps.library.res.R;

class UninstallThread extends Thread {

    final UninstallAction action;
    final AppInfo[] apps;

    UninstallThread(UninstallAction action, AppInfo[] apps) {
        this.action = action;
        this.apps = apps;
    }

    @Override
    public void run() {
        Looper.prepare();

        action.recordStart(apps);

        final int count = apps.length;
        final boolean[] results = new boolean[count];

        // Runs once before the first app, even when the loop is canceled at the first check.
        Remounter.remountSystemRw();

        for (int i = 0; i < count; i++) {
            final AppInfo info = apps[i];
            final String label = info.getLabel(action.getPackageManager());
            final int step = i + 1;

            if (action.canceled) {
                Log.i("AppAction", String.format("Canceled %s action on app #%d of %d (%s)",
                        action.actionType.toString(), step, count, info.packageName));
                break;
            }

            // Only the success flag of the uninstall result is kept; its other details are
            // dropped.
            results[i] = AppUtils.uninstallApp(info.applicationInfo).isSuccess();
            if (!results[i]) {
                Log.i("AppAction", String.format("Failed to %s %s",
                        action.actionType.toString(), info.packageName));
                if (count > 1) {
                    // Fully qualified because the backup2 AppUtils imported above has the same
                    // simple name; the toast appears only when several apps run.
                    com.valdaza.apps.util.helpers.AppUtils.showShortToast(AppAction.mainHandler, action.context,
                            action.getFormattedString(R.string.nt_failed_uninstalling, label));
                }
            }

            action.postProgress(R.string.prg_uninstalling, label, step, apps);
        }

        action.finishAction(results, apps);
        action.showResult(action.getResultMessage(results), apps);
    }
}
