/*
 * Clears the cache of selected apps, optionally after a yes/no dialog. With root the work runs on
 * a ClearCacheThread behind a progress notification. Without root, the system app details screen
 * opens for each app instead. The confirm flag, read from a preference at construction, sends
 * every entry point to the dialog first. The dialog's yes button clears the flag and calls
 * clearCache again, which then takes the rooted or unrooted path.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.Context;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import com.jrummyapps.app.manager.R;

public class ClearCacheAction extends AppAction {

	public ClearCacheAction(Context context) {
		this(context, ThemedDialog.defaultTheme);
	}

	public ClearCacheAction(Context context, int theme) {
		super(context, theme);
		this.actionType = ActionType.Clear_Cache;
		confirm = preferences.getBoolean("confirm_app_action_clear_cache", true);
	}

	private void showClearProgress(AppInfo... apps) {
		showProgress(R.string.prg_clearing_cache, R.drawable.ic_action_delete, apps);
	}

	private void confirmClearCache(final AppInfo... apps) {
		new ThemedDialog.DialogBuilder(context, theme).setTitleRes(R.string.dt_confirm).setIconRes(R.drawable.warning)
				.setMessage(getFormattedString(R.string.dm_confirm_ac_clear_cache, getSelectionLabel(apps)))
				.setCheckBox(R.string.cb_never_show_again, false, new ClearCacheCheckListener(this))
				.setNegativeButton(R.string.db_no, new ClearCacheCancelListener(this))
				.setPositiveButton(R.string.db_yes, new ClearCacheConfirmListener(this, apps)).show();
	}

	public void clearCache(final AppInfo... apps) {
		if (apps == null || apps.length == 0)
			return;

		if (confirm) {
			confirmClearCache(apps);
		} else {
			if (isRooted()) {
				clearCacheInBackground(apps);
			} else
				clearCacheNow(apps);
		}
	}

	/**
	 * Clear app cache with root in a background thread. Without root the app
	 * details screens are opened instead.
	 * 
	 * @param apps
	 *            - List of apps to clear
	 */
	public void clearCacheInBackground(final AppInfo... apps) {
		if (apps == null || apps.length == 0) {
			return;
		}

		// Without root this falls back to opening the details screens.
		if (!isRooted()) {
			clearCacheNow(apps);
			return;
		}
		if (confirm) {
			confirmClearCache(apps);
		} else {
			showClearProgress(apps);
			new ClearCacheThread(this, apps).start();
		}
	}

	/**
	 * Adds 1 per success and subtracts 1 per failure, so the finished message needs strictly more
	 * successes than failures. Two successes and one failure give 1 and succeed; one of each gives
	 * 0 and fails; an empty array also fails.
	 */
	int getResultMessage(boolean[] results) {
		boolean success = true;
		int total = 0;
		for (int i = 0; i < results.length; i++)
			total += results[i] ? 1 : -1;
		if (total <= 0)
			success = false;
		return success ? R.string.nt_finished_clearing_cache : R.string.nt_failed_clearing_cache;
	}
	
	/**
	 * Open the app details screen of each app so its cache can be cleared there
	 * 
	 * @param apps - List of {@link AppInfo}s to clear
	 */
	public void clearCacheNow(AppInfo... apps) {
		if (apps == null || apps.length == 0)
			return;

		// Still asks first when confirm is set. After confirmation on an unrooted device,
		// clearCache comes back here with confirm false.
		if (confirm)
			confirmClearCache(apps);
		else
			for (final AppInfo info : apps) {
				AppUtils.openAppDetails(context, info.packageName);
			}
	}
}
