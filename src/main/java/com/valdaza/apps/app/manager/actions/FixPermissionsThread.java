/*
 * Runs the fix-permissions action over a batch of apps on a worker thread. It records the start
 * and calls Remounter.remountSystemRw once. It then calls AppUtils.fixPermissions for each app in
 * order, stopping early if the action's canceled flag is set. The boolean results feed both
 * finishAction and the summary message.
 */
package com.valdaza.apps.app.manager.actions;

import android.os.Looper;
import android.util.Log;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.root.Remounter;
import com.jrummyapps.resources.R;

class FixPermissionsThread extends Thread {
    final FixPermissionsAction action;
    final AppInfo[] infos;
    FixPermissionsThread(FixPermissionsAction action, AppInfo[] infos) {
        this.action = action;
        this.infos = infos;
    }
    @Override
    public void run() {
        // Gives this worker thread a Looper, which Android requires before a Handler can be
        // created on it.
        Looper.prepare();
        action.recordStart(infos);
        final int len = infos.length;
        boolean[] results = new boolean[len];
        Remounter.remountSystemRw();
        for (int i = 0; i < len; i++) {
            AppInfo info = infos[i];
            String label = info.getLabel(action.getPackageManager());
            if (action.canceled) {
                Log.i("AppAction", String.format("Canceled %s action on app #%d of %d (%s)",
                        action.actionType.toString(), i + 1, len, info.packageName));
                // Breaking leaves the remaining results entries false, so apps that were never
                // processed count as failures in the summary.
                break;
            }
            results[i] = AppUtils.fixPermissions(action.context, info).isSuccess();
            if (!results[i]) {
                Log.i("AppAction", String.format("Failed to %s %s", action.actionType.toString(),
                        info.packageName));
                // Only batches get a toast per failure; a single app's failure is reported by the
                // final result message alone.
                if (len > 1) {
                    com.valdaza.apps.util.helpers.AppUtils.showShortToast(AppAction.mainHandler, action.context,
                            action.getFormattedString(R.string.nt_failed_fixing_permissions, new Object[]{label}));
                }
            }
            action.postProgress(R.string.prg_fixing_permissions, label, (i + 1), infos);
        }
        action.finishAction(results, infos);
        action.showResult(action.getResultMessageId(results), infos);
    }
}
