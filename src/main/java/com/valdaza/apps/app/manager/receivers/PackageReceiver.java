/*
 * Reacts to package broadcasts according to two preferences. It starts a backup of an app that was
 * added or replaced, or it deletes the stored backups of an app that was removed. Nothing happens
 * while external storage is not mounted. Since the receiver only matters when one option is on,
 * its static helpers enable or disable the component itself to match the preferences.
 */
package com.valdaza.apps.app.manager.receivers;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.util.Log;

import com.valdaza.apps.app.manager.backup2.ApkParseException;
import com.valdaza.apps.app.manager.backup2.AppLoader;
import com.valdaza.apps.app.manager.service.AppActionService;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.util.helpers.AppUtils;

import java.io.File;
import java.util.ArrayList;

public class PackageReceiver extends BroadcastReceiver {
	private SharedPreferences sp;

	@Override
	public void onReceive(Context context, Intent intent) {
		String action;
		String packageName;
		try {
			action = intent.getAction();
			// The data string has the form "package:name", so "package:com.example.app" yields
			// "com.example.app". A missing data string throws here, and the broadcast is ignored.
			packageName = intent.getDataString().split(":")[1];
		} catch (Exception e) {
			return;
		}

		sp = PreferenceManager.getDefaultSharedPreferences(context);
		boolean backupOnInstall = sp.getBoolean("backup_on_install", false);
		boolean deleteOnUninstall = sp.getBoolean("delete_on_uninstall", false);

		// Only one branch runs, and install or replace is checked first. A removal that is part of
		// an update carries EXTRA_REPLACING and is excluded, so updating an app does not delete
		// its backup.
		if (!AppUtils.isExternalStorageMounted()) {
			Log.i("PackageReceiver", "SDcard isn't present on the device.");
		} else if (backupOnInstall
				&& (action.equals("android.intent.action.PACKAGE_ADDED") || action
						.equals("android.intent.action.PACKAGE_REPLACED"))) {
			backupApp(context, packageName);
		} else if (deleteOnUninstall && action.equals(Intent.ACTION_PACKAGE_REMOVED)
				&& !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
			deleteBackup(context, packageName);
		}
	}

	/**
	 * Looks for the APK backup from getApkBackupFile with false, and falls back to the true
	 * variant when that file does not exist. It parses the archive into an AppInfo, deletes the
	 * APK and any tar data backup, then broadcasts DELETE_BACKUP with the app and both delete
	 * results. If parsing throws ApkParseException, nothing is deleted.
	 */
	private void deleteBackup(Context context, String packageName) {
		boolean deletedApk = false;
		boolean deletedData = false;
		File apk = com.valdaza.apps.app.manager.backup2.AppUtils.getApkBackupFile(
				sp, false, packageName);
		File tar = com.valdaza.apps.app.manager.backup2.AppUtils.getTarBackupFile(
				sp, packageName);
		if (!apk.exists())
			apk = com.valdaza.apps.app.manager.backup2.AppUtils.getApkBackupFile(
					sp, true, packageName);
		try {
			AppInfo app = AppLoader.loadArchive(context.getPackageManager(), apk);
			if (apk.exists()) {
				deletedApk = apk.delete();
				apk.delete();
				if (tar.exists())
					deletedData = tar.delete();
				Intent deleteBackupIntent = new Intent(
						"com.valdaza.apps.app.manager.actions.DELETE_BACKUP");
				deleteBackupIntent.putExtra("app_info", app);
				deleteBackupIntent.putExtra("deleted_apk_backup", deletedApk);
				deleteBackupIntent.putExtra("deleted_data_backup", deletedData);
				context.sendBroadcast(deleteBackupIntent);
			}
		} catch (ApkParseException e) {
		}
	}

	/**
	 * Passes the app to AppActionService as a one-element list with the backup action and hidden
	 * status-bar progress. A package that the package manager cannot find is only logged.
	 */
	private void backupApp(Context context, String packageName) {
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
			AppInfo appInfo = new AppInfo(packageInfo);
			ArrayList<AppInfo> selectedApps = new ArrayList<AppInfo>();
			selectedApps.add(appInfo);
			Intent startIntent = new Intent(context, AppActionService.class);
			startIntent.setAction("com.valdaza.apps.app.manager.service.ACTION_BACKUP_APPS");
			startIntent.putExtra("app_list", selectedApps);
			startIntent.putExtra("hide_statusbar_progress", true);
			context.startService(startIntent);
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("PackageReceiver", packageName + " was added but not found by package manager o.O");
		}
	}

	/** Determines whether the receiver needs to be enabled. */
	public static boolean isAnyOptionEnabled(SharedPreferences sp) {
		return sp.getBoolean("backup_on_install", false) || sp.getBoolean("delete_on_uninstall", false);
	}

	/**
	 * Checks the shared preferences and enables or disables the BroadcastReceiver accordingly.
	 */
	public static void refreshEnabledState(Context context) {
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		final boolean isEnabled = isAnyOptionEnabled(preferences);
		setReceiverEnabled(context, isEnabled);
	}

	/**
	 * Writes the component state only when it changes, and DONT_KILL_APP keeps the running app
	 * alive. A default state counts as not enabled, so enabling always writes the explicit enabled
	 * state, while disabling leaves a default state untouched.
	 */
	public static void setReceiverEnabled(Context context, boolean enabled) {
		final PackageManager pm = context.getPackageManager();
		final ComponentName componentName = new ComponentName(context, PackageReceiver.class);
		boolean isEnabled = pm.getComponentEnabledSetting(componentName) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;

		if (!isEnabled && enabled)
			pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
		else if (isEnabled && !enabled)
			pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
	}
}
