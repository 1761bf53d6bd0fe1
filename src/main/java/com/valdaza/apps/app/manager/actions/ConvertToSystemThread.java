/*
 * Worker thread that converts each selected app to a system app in order. It records a success
 * flag per app and posts progress after each one. It ends with finishAction and a result message
 * taken from ConvertToSystemAppAction.getResultMessageId.
 */
package com.valdaza.apps.app.manager.actions;

import android.os.Looper;
import android.util.Log;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.util.helpers.AppUtils;

class ConvertToSystemThread extends Thread {
    final ConvertToSystemAppAction action;
    final AppInfo[] infos;

    ConvertToSystemThread(ConvertToSystemAppAction action, AppInfo[] infos) {
        this.action = action;
        this.infos = infos;
    }

    @Override
    public void run() {
        // Prepares a Looper for this worker thread, which Android needs before a Handler bound to
        // the current thread can be created here.
        Looper.prepare();
        action.recordStart(infos);
        int length = infos.length;
        boolean[] results = new boolean[length];
        for (int i = 0; i < length; i++) {
            AppInfo info = infos[i];
            String appName = info.getLabel(action.getPackageManager());
            int curApp = i + 1;
            // Checked before each app; a cancel leaves this result and all later ones false.
            if (action.canceled) {
                Log.i("AppAction", String.format("Canceled %s action on app #%d of %d (%s)",
                        action.actionType.toString(), curApp, length, info.packageName));
                break;
            }
            results[i] = com.valdaza.apps.app.manager.backup2.AppUtils.convertToSystemApp(action.context, info);
            if (!results[i]) {
                Log.i("AppAction", String.format("Failed to %s %s",
                        action.actionType.toString(), info.packageName));
                // Batches toast each failure by app name; a single app relies on the final result
                // message.
                if (length > 1) {
                    AppUtils.showShortToast(AppAction.mainHandler, action.context,
                            action.getFormattedString(com.jrummyapps.resources.common.R.string.nt_failed_converting, appName));
                }
            }
            action.postProgress(com.jrummyapps.resources.common.R.string.prg_converting_to_system_app, appName, curApp, infos);
        }
        action.finishAction(results, infos);
        action.showResult(action.getResultMessageId(results), infos);
    }
}
