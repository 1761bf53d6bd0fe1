/*
 * Worker thread that moves each app to internal storage in turn and records the run. It reports
 * progress per app, then ends the run with finishAction and showResult. It is started by
 * MoveToInternalAction.move once the progress dialog or notification is up.
 */
package com.valdaza.apps.app.manager.actions;

import android.os.Looper;
import android.util.Log;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.jrummyapps.library.resources.R;

class InternalMoveThread extends Thread {

	final MoveToInternalAction action;
	final AppInfo[] infos;
	
	InternalMoveThread(MoveToInternalAction action, AppInfo[] infos) {
		this.action = action;
		this.infos = infos;
	}
	
	@Override
	public void run() {
		// Prepares a Looper for this thread; loop() is never called, so no messages are processed
		// here.
		Looper.prepare();
		action.recordStart(infos);
		boolean successes[] = new boolean[infos.length];
		for (int i = 0; i < infos.length; i++) {
			AppInfo app = infos[i];
			String label = app.getLabel(action.getPackageManager());
			int progress = i + 1;
			// Checked before each app; breaking leaves this and later entries false, so they count
			// as failures in the result.
			if (action.canceled) {
				Log.i("AppAction", String.format("Canceled %s action on app #%d of %d (%s)",
						action.actionType.toString(), progress, infos.length, app.packageName));
				break;
			}
			successes[i] = AppUtils.moveToInternal(action.context, app);
			if (!successes[i]) {
				Log.i("AppAction", String.format("Failed to %s %s", action.actionType.toString(), app.packageName));
				// Per-app failure toasts are shown only for batches, since a single app's failure
				// already shows through the result message.
				if (infos.length > 1)
					com.valdaza.apps.util.helpers.AppUtils.showShortToast(AppAction.mainHandler, action.context,
							action.getFormattedString(R.string.nt_failed_moving, label));
			}
			// progress is one-based, so after the last app it equals infos.length.
			action.postProgress(R.string.prg_moving_to_internal_storage, label, progress, infos);
		}
		// Runs after a cancel too, so the database row, the broadcast and the toast are always
		// produced.
		action.finishAction(successes, infos);
		action.showResult(action.getResultMessageId(successes), infos);
	}
	
}
