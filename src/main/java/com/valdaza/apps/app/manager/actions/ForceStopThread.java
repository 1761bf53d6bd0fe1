/*
 * Stops each selected app in turn on a worker thread via TaskUtil.killTask, posting progress after
 * each. It reports through the action's finishAction, showResult and getResultMessageId.
 */
package com.valdaza.apps.app.manager.actions;

import android.os.Looper;
import android.util.Log;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.task.manager.util.TaskUtil;

class ForceStopThread extends Thread {
    final ForceStopAction action;
    final AppInfo[] infos;

    ForceStopThread(ForceStopAction action, AppInfo[] infos) {
        this.action = action;
        this.infos = infos;
    }

    @Override
    public void run() {
        // Prepares a Looper so this worker thread can host a Handler.
        Looper.prepare();
        action.recordStart(infos);
        int length = infos.length;
        boolean[] results = new boolean[length];
        for (int i = 0; i < length; i++) {
            AppInfo info = infos[i];
            String appName = info.getLabel(action.getPackageManager());
            int curApp = i + 1;
            if (action.canceled) {
                Log.i("AppAction", String.format("Canceled %s action on app #%d of %d (%s)",
                        action.actionType.toString(), curApp, length, info.packageName));
                break;
            }
            TaskUtil.killTask(action.context, action.kill, info.packageName);
            // killTask's outcome is not checked, so every app reached is marked successful. Only
            // apps skipped after a cancel stay false; with three apps cancelled after the first,
            // the sum is 1 - 2 = -1, which picks the failed message.
            results[i] = true;
            action.postProgress(com.jrummyapps.resources.common.R.string.prg_force_stopping, appName, curApp, infos);
        }
        action.finishAction(results, infos);
        action.showResult(action.getResultMessageId(results), infos);
    }
}
