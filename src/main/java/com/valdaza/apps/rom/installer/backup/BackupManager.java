package com.valdaza.apps.rom.installer.backup;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.valdaza.apps.R;

/**
 * The main screen's way to its backups page (BackupFragment, whose first row is "Backup Current
 * ROM"): "Backups" and "Create backup" both show it in the content frame. The page belongs to the
 * backup work (issue 14) and is looked up by name, so the menu says so while it is not in the build.
 */
public class BackupManager {

	private static final String BACKUP_PAGE = "com.valdaza.apps.rom.installer.fragments.BackupFragment";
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
		Fragment page;
		try {
			page = Fragment.instantiate(activity, BACKUP_PAGE);
		} catch (Exception e) {
			Toast.makeText(activity, "Backups are not available", Toast.LENGTH_LONG).show();
			return;
		}
		activity.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, page)
				.addToBackStack(null).commit();
	}

	public void createBackup() {
		showBackups();
	}
}
