/*
 * Worker thread that clears each selected app's cache through AppUtils.clearCache for a
 * ClearCacheAction, keeping one success flag per app. It reports progress after every app, stops
 * early on cancel, and ends with finishAction and the majority-based result message.
 */
package com.valdaza.apps.app.manager.actions;

import android.os.Looper;
import android.util.Log;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.jrummyapps.app.manager.R;

class ClearCacheThread extends Thread {

	final ClearCacheAction action;
	final AppInfo[] infos;
	
	ClearCacheThread(ClearCacheAction action, AppInfo[] infos) {
		this.action = action;
		this.infos = infos;
	}
	
	@Override
	public void run() {
		Looper.prepare();

		action.recordStart(infos);

		int count = infos.length;
		boolean[] results = new boolean[count];
		
		for (int i = 0; i < count; i++) {
			AppInfo app = infos[i];
			final String label = app.getLabel(action.getPackageManager());

			int current = i + 1;

			// Apps from here on keep false results and count as failures.
			if (action.canceled) {
				Log.i("AppAction",
						String.format("Canceled %s action on app #%d of %d (%s)", action.actionType.toString(), current, count,
								app.packageName));
				break;
			}

			results[i] = AppUtils.clearCache(action.context, app.packageName).isSuccess();

			if (!results[i]) {
				Log.i("AppAction", String.format("Failed to %s %s", action.actionType.toString(), app.packageName));
				// With a single app the toast is skipped; only the final result message reports
				// it.
				if (count > 1) {
					com.valdaza.apps.util.helpers.AppUtils.showShortToast(AppAction.mainHandler, action.context, action.getFormattedString(R.string.nt_failed_clearing_cache, label));
				}
			}

			action.postProgress(R.string.prg_clearing_cache, label, current, infos);
		}

		action.finishAction(results, infos);
		action.showResult(action.getResultMessage(results), infos);
	}
}
