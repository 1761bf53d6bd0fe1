/*
 * Runs the force-auto-update action on a worker thread. For each app in turn it asks the action's
 * autoUpdater to turn auto-update on for the package, logs and toasts failures, and posts
 * progress. It stops between apps once the action is canceled, then hands the results to
 * finishAction and the summary from getResultMessage.
 */
package com.valdaza.apps.app.manager.actions;

import android.os.Looper;
import android.util.Log;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.util.helpers.AppUtils;
import com.jrummyapps.library.res.R;

class ForceUpdateThread extends Thread {

    final LinkToPlayAction action;
    final AppInfo[] apps;

    ForceUpdateThread(LinkToPlayAction action, AppInfo[] apps) {
        this.action = action;
        this.apps = apps;
    }

    @Override
    public void run() {
        Looper.prepare();
        
        action.recordStart(apps);

        final int count = apps.length;
        final boolean[] results = new boolean[count];

        for (int i = 0; i < count; i++) {
            final AppInfo app = apps[i];
            final String label = app.getLabel(action.getPackageManager());
            final int step = i + 1;
            
            // Checked before each app; after a break the remaining entries stay false and count
            // against the summary.
            if (action.canceled) {
                Log.i("AppAction", String.format("Canceled %s action on app #%d of %d (%s)",
                        action.actionType.toString(), step, count, app.packageName));
                break;
            }
            
            results[i] = action.autoUpdater.setAutoUpdate(app.packageName, true);
            if (!results[i]) {
                Log.i("AppAction", String.format("Failed to %s %s",
                        action.actionType.toString(), app.packageName));
                // Toasts each failed app only when several apps run; with one app only the summary
                // is shown.
                if (count > 1) {
                    AppUtils.showShortToast(AppAction.mainHandler, action.context,
                            action.getFormattedString(R.string.nt_failes_force_auto_updates, label));
                }
            }

            action.postProgress(R.string.prg_force_auto_updates, label, step, apps);
        }

        action.finishAction(results, apps);
        action.showResult(action.getResultMessage(results), apps);
    }
}
