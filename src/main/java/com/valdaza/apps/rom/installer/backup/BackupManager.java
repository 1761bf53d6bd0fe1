package com.valdaza.apps.rom.installer.backup;

import android.support.v4.app.FragmentActivity;

import com.valdaza.apps.R;
import com.valdaza.apps.rom.installer.flow.RomInstaller2;
import com.valdaza.apps.rom.installer.fragments.BackupFragment;

/**
 * The main screen's way to its backups: "Backups" shows the backups page (BackupFragment) in the
 * content frame, "Create backup" asks for the new backup's name (RomInstaller2.showBackupDialog).
 */
public class BackupManager {

	private static BackupManager instance;

	private final FragmentActivity activity;

	private BackupManager(FragmentActivity activity) {
		this.activity = activity;
	}

	public static BackupManager getInstance(FragmentActivity activity) {
		if (instance == null || instance.activity != activity) {
			instance = new BackupManager(activity);
		}
		return instance;
	}

	public static void release() {
		instance = null;
	}

	public void showBackups() {
		activity.getSupportFragmentManager().beginTransaction()
				.replace(R.id.content_frame, new BackupFragment()).addToBackStack(null).commit();
	}

	public void createBackup() {
		RomInstaller2.getInstance(activity).showBackupDialog();
	}
}
