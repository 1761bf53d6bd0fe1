/*
 * Installs each selected APK from its sourceDir on a worker thread with runPmInstall, using the
 * enabled, lastPackage and marketPackage values held on InstallAction. Per-app outcomes fill a
 * boolean array that ends in finishAction and a message from getResultMessage.
 */
package com.valdaza.apps.app.manager.actions;

import android.os.Looper;
import android.util.Log;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.types.AppInfo;

class InstallThread extends Thread {
    final InstallAction action;
    final AppInfo[] infos;

    InstallThread(InstallAction action, AppInfo[] infos) {
        this.action = action;
        this.infos = infos;
    }

    @Override
    public void run() {
        // Gives this thread a Looper of its own; prepare may be called only once for each thread.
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
            // Only the isSuccess flag of the install result is kept.
            results[i] = AppUtils.runPmInstall(action.enabled, action.lastPackage, action.marketPackage, info.sourceDir).isSuccess();
            if (!results[i]) {
                Log.i("AppAction", String.format("Failed to %s %s",
                        action.actionType.toString(), info.packageName));
                // Unlike the other workers, the failure toast is posted to the main handler as an
                // InstallFailedToast, and only for batches of two or more apps.
                if (length > 1)
                    AppAction.mainHandler.post(new InstallFailedToast(this, appName));
            }
            action.postProgress(com.jrummyapps.resources.common.R.string.prg_installing, appName, curApp, infos);
        }
        action.finishAction(results, infos);
        action.showResult(action.getResultMessage(results), infos);
    }
}
