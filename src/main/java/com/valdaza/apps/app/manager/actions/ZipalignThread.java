/*
 * Zipaligns each selected app on a worker thread after a single remount. For each app it stores
 * the boolean from zipalignApk, logs failures, toasts them when several apps run and posts
 * progress. A canceled flag ends the loop between apps, and the results go to finishAction and,
 * through getResultMessage, to showResult.
 */
package com.valdaza.apps.app.manager.actions;

import android.os.Looper;
import android.util.Log;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.root.Remounter;
import com.jrummyapps.library.res.R;

class ZipalignThread extends Thread {
    
    final ZipalignAction action;
    final AppInfo[] apps;

    ZipalignThread(ZipalignAction action, AppInfo[] apps) {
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
        
        Remounter.remountSystemRw();

        for (int i = 0; i < count; i++) {
            final AppInfo app = apps[i];
            final String label = app.getLabel(action.getPackageManager());
            final int step = i + 1;
            
            // Checked before each app; apps not reached keep false and count as failures in the
            // summary.
            if (action.canceled) {
                Log.i("AppAction", String.format("Canceled %s action on app #%d of %d (%s)",
                        action.actionType.toString(), step, count, app.packageName));
                break;
            }

            results[i] = AppUtils.zipalignApk(action.context, app);
            if (!results[i]) {
                Log.i("AppAction", String.format("Failed to %s %s", 
                        action.actionType.toString(), app.packageName));
                if (count > 1) {
                    // Fully qualified because the imported AppUtils is the backup2 one, which
                    // provides zipalignApk.
                    com.valdaza.apps.util.helpers.AppUtils.showShortToast(AppAction.mainHandler, action.context, action
                            .getFormattedString(R.string.nt_failed_zipalign, label));
                }
            }
            
            action.postProgress(R.string.prg_zipaligning, label, step, apps);
        }
        
        action.finishAction(results, apps);
        action.showResult(action.getResultMessage(results), apps);
    }
}
