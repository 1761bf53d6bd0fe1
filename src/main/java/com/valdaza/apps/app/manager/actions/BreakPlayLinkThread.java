/*
 * Runs the break-Google-Play-link action over a batch of apps on a worker thread. Each app's
 * outcome is stored in order in a boolean array, and progress is posted after each app. The thread
 * ends by passing the results to finishAction and a summary message to showResult on the owning
 * action.
 */
package com.valdaza.apps.app.manager.actions;

import android.os.Looper;
import android.util.Log;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.util.helpers.AppUtils;

class BreakPlayLinkThread extends Thread {
    final LinkToPlayAction action;
    final AppInfo[] infos;

    BreakPlayLinkThread(LinkToPlayAction action, AppInfo[] infos) {
        this.action = action;
        this.infos = infos;
    }

    @Override
    public void run() {
        // Gives this worker thread its own Looper, which Android requires before a Handler bound
        // to the current thread is created here.
        Looper.prepare();
        action.recordStart(infos);
        int length = infos.length;
        boolean[] results = new boolean[length];
        for (int i = 0; i < length; i++) {
            AppInfo info = infos[i];
            String appName = info.getLabel(action.getPackageManager());
            int curApp = i + 1;
            // Cancellation is checked before each app, so this slot and all later slots stay false
            // and count as failures below.
            if (action.canceled) {
                Log.i("AppAction", String.format("Canceled %s action on app #%d of %d (%s)",
                        action.actionType.toString(), curApp, length, info.packageName));
                break;
            }
			results[i] = action.autoUpdater.breakLink(info.packageName);
            if (!results[i]) {
                Log.i("AppAction", String.format("Failed to %s %s",
                        action.actionType.toString(), info.packageName));
                // Per-app failure toasts appear only for batches; a single app's outcome is
                // reported by the final message alone.
                if (length > 1) {
                    AppUtils.showShortToast(AppAction.mainHandler, action.context,
                            action.getFormattedString(com.jrummyapps.resources.common.R.string.nt_failed_breaking_google_play_links, appName));
                }
            }
            action.postProgress(com.jrummyapps.resources.common.R.string.prg_breaking_google_play_link, appName, curApp, infos);
        }
        // Net count: successes minus failures
        int success = 0;
        // Example: three apps with two successes give 1, which picks the finished message; two
        // apps with one failure give 0, which picks the failed message.
        for (int i = 0; i < results.length; i++) {
            success += results[i] ? 1 : -1;
        }
        int messageId = success > 0 ? com.jrummyapps.resources.common.R.string.nt_finished_breaking_google_play_links
                : com.jrummyapps.resources.common.R.string.nt_failed_breaking_google_play_links;
        action.finishAction(results, infos);
        action.showResult(messageId, infos);
    }
}
