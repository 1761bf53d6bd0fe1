package com.valdaza.apps.app.manager.actions;

import android.content.Context;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import com.jrummyapps.app.manager.R;

import java.io.File;

public class BackupAction extends AppAction {

	private static final String BACKUP_EXTERNAL_DEFAULT = "backup_external_app_data";
	private static final String BACKUP_MAX_SIZE_DEFAULT = "max_size_for_external_data_backups";
	private static final String BACKUP_CACHE_DEFAULT = "backup_app_cache";

	boolean backupApk = true;
	boolean backupAppData = true;
	boolean backupExternalData;
	long maxExternalDataSize;
	private boolean backupCache;
	String[] excludedDirs;

	File userAppsDir;
	File systemAppsDir;
	File appDataDir;

	public BackupAction(Context context) {
		this(context, ThemedDialog.defaultTheme);
	}

	/**
	 * createBackupDirs runs before the preference reads below and relies on the preferences field
	 * already being set by the superclass constructor.
	 */
	public BackupAction(Context context, int theme) {
		super(context, theme);
		this.actionType = ActionType.Backup;
		createBackupDirs();
		backupExternalData = preferences.getBoolean(BACKUP_EXTERNAL_DEFAULT, true);
		// The default external-data limit is 32 MiB: 32 * 1024 * 1024 = 33,554,432 bytes.
		maxExternalDataSize = preferences.getLong(BACKUP_MAX_SIZE_DEFAULT, 32 * 1024 * 1024);
		backupCache = preferences.getBoolean(BACKUP_CACHE_DEFAULT, false);
		// When cache backup is on, excludedDirs stays null and is passed as null to
		// AppUtils.createDataBackup.
		if (!backupCache)
			excludedDirs = new String[] { "cache" };
	}

	/**
	 * Set whether the app data should be backed up.
	 * 
	 * @param backup
	 *            - true if the data should be backed up.
	 * @return this BackupAction
	 */
	public BackupAction setBackupAppData(boolean backup) {
		this.backupAppData = backup;
		return this;
	}

	/**
	 * Set whether the package APK should be backed up.
	 * 
	 * @param backup
	 *            - true if the APK should be backed up.
	 * @return this BackupAction
	 */
	public BackupAction setBackupApk(boolean backup) {
		this.backupApk = backup;
		return this;
	}

	/**
	 * Ensure that the backup directories exist
	 */
	private void createBackupDirs() {
		String backupDir = AppUtils.getBackupFolder(preferences);
		userAppsDir = new File(backupDir + "/App_Backups/user_apps");
		systemAppsDir = new File(backupDir + "/App_Backups/system_apps");
		appDataDir = new File(backupDir + "/App_Backups/app_data");
		// Creates all three folders under the configured backup folder; folders that already exist
		// are left as they are.
		for (File dir : new File[] { userAppsDir, systemAppsDir, appDataDir }) {
			if (!dir.exists())
				dir.mkdirs();
		}
	}

	/**
	 * Show the backup progress notification
	 * 
	 * @param apps - The {@link AppInfo} selected
	 */
	private void showBackupProgress(AppInfo... apps) {
		showProgress(R.string.prg_backing_up, R.drawable.ic_action_archive, apps);
	}

	/**
	 * Backup the selected app. {@link #isRooted()} will be used to determine
	 * how this should be backed up.
	 * 
	 * @param apps
	 *            - The apps to backup.
	 */
	public void backup(final AppInfo... apps) {
		// Null or empty input does nothing. Root is demanded only when requiresRoot says this
		// action type needs it; otherwise BackupThread chooses root or plain file copying.
		if (apps == null || apps.length == 0) {
			return;
		}

		final boolean rooted = isRooted();
		if (requiresRoot(actionType) && !rooted) {
			showRootRequired();
		} else {
			showBackupProgress(apps);
			new BackupThread(this, apps, rooted).start();
		}
	}

	/**
	 * Uses the same majority rule as the other actions. For example, [true, false, true] reports
	 * finished, while [true, false] or an empty array reports failed.
	 */
	int getResultMessage(boolean[] results) {
		boolean success = true;
		int total = 0;
		for (int i = 0; i < results.length; i++)
			total += results[i] ? 1 : -1;
		if (total <= 0)
			success = false;
		return success ? R.string.nt_finished_backing_up : R.string.nt_failed_backing_up;
	}

	@Override
	public void execute(AppInfo... apps) {
		backup(apps);
	}
}
