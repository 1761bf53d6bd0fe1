/*
 * Installs the APK files of selected apps. Without root, it opens the system package installer for
 * each non-system app's source APK, with no dialog or progress, and skips system apps. With root,
 * it either shows a confirmation dialog or, when confirmation is off, shows progress and starts an
 * InstallThread.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.Context;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import com.jrummyapps.app.manager.R;

public class InstallAction extends AppAction {

	/** The Android Market package name */
	String marketPackage = "com.android.vending";

	String lastPackage;
	boolean enabled = true;

	public InstallAction(Context context) {
		this(context, ThemedDialog.defaultTheme);
	}

	public InstallAction(Context context, int theme) {
		super(context, theme);
		this.actionType = ActionType.Install_Apk;
		confirm = preferences.getBoolean("confirm_app_action_apk_install", true);
	}

	private void showInstallProgress(AppInfo... apps) {
		showProgress(R.string.prg_installing, R.drawable.ic_action_install_apk, apps);
	}

	private void confirmInstall(final AppInfo... apps) {
		new ThemedDialog.DialogBuilder(context, theme).setTitleRes(R.string.dt_confirm).setIconRes(R.drawable.warning)
				.setMessage(getFormattedString(R.string.dm_confirm_ac_install, getSelectionLabel(apps)))
				.setCheckBox(R.string.cb_never_show_again, false, new ApkInstallNeverAskListener(this))
				.setNegativeButton(R.string.db_no, new DismissListener2(this))
				.setPositiveButton(R.string.db_yes, new FixPermissionsOrConfirmListener(this, apps)).show();
	}

	public void install(final AppInfo... apps) {
		if (apps == null || apps.length == 0)
			return;

		boolean rooted = isRooted();

		// The unrooted path ignores the confirm setting entirely.
		if (!rooted) {
			for (final AppInfo app : apps) {
				if (!app.isSystem()) {
					AppUtils.openApkInstaller(context, app.applicationInfo.sourceDir);
				}
			}
			return;
		}
		if (confirm) {
			confirmInstall(apps);
		} else {
			showInstallProgress(apps);
			new InstallThread(this, apps).start();
		}
	}

	/**
	 * Needs more successes than failures: results {true, false} sum to 0 and yield the failure
	 * message.
	 */
	int getResultMessage(boolean[] results) {
		boolean success = true;
		int total = 0;
		for (int i = 0; i < results.length; i++)
			total += results[i] ? 1 : -1;
		if (total <= 0)
			success = false;
		return success ? R.string.nt_finished_installing : R.string.nt_failed_installing;
	}
}
