/*
 * Action that moves the given apps to external storage. execute and move check for root, then
 * either ask for confirmation or show progress and start ExternalMoveThread. Confirming clears
 * confirm and calls move again, and the worker thread calls back for the result message.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.Context;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.jrummyapps.library.resources.R;

public class MoveToExternalAction extends AppAction {

	public MoveToExternalAction(Context context) {
		this(context, ThemedDialog.defaultTheme);
	}
	
	public MoveToExternalAction(Context context, int theme) {
		super(context, theme);
		actionType = ActionType.Move_To_External_Storage;
		// Whether to ask comes from a preference, true by default; the never-ask checkbox writes
		// this same key.
		confirm = preferences.getBoolean("confirm_app_action_move_2_sd", true);
	}
	
	private void startMoveNotification(AppInfo... infos) {
		startProgress(R.string.prg_moving_to_external_storage, R.drawable.ic_action_gear, infos);
	}
	
	private void confirmMove(AppInfo... infos) {
		new DialogBuilder(context, theme).setTitleRes(R.string.dt_confirm).setIconRes(R.drawable.warning)
			.setMessage(getFormattedString(R.string.dm_confirm_ac_move, getSelectionLabel(infos)))
			.setCheckBox(R.string.cb_never_show_again, false, new ExternalNeverAskListener(this))
			.setNegativeButton(R.string.db_no, new ExternalConfirmNoListener(this))
			.setPositiveButton(R.string.db_yes, new ExternalConfirmYesListener(this, infos))
			.show();
	}
	
	public void move(AppInfo... infos) {
		// Null or empty input is ignored silently, with no dialog, database row or broadcast.
		if (infos != null && infos.length != 0) {
			// Root is required for this type, so an unrooted device gets the root dialog instead.
			if (!requiresRoot(actionType) || isRooted())
				if (confirm)
					confirmMove(infos);
				else {
					startMoveNotification(infos);
					new ExternalMoveThread(this, infos).start();
				}
			else
				showRootRequired();
		}
	}
	
	// Reports success only when more apps were moved than failed
	int getResultMessageId(boolean[] successes) {
		// Each success adds 1 and each failure subtracts 1. For example, 2 moved and 1 failed
		// gives 1, a finished message; 1 and 1 gives 0, a failed message.
		int sum = 0;
		for (int i = 0; i < successes.length; i++)
			sum += successes[i] ? 1 : -1;
		return (sum > 0 ? true : false) ? R.string.nt_finished_moving : R.string.nt_failed_moving;
	}
	

	@Override
	public void execute(AppInfo... apps) {
		move(apps);
	}
}
