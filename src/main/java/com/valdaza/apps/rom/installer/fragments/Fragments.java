/*
 * Keeps one shared instance for each screen in public static fields. Each getter creates its
 * fragment on the first call and returns the same object after that. Setting a field to null makes
 * the next call build a new instance.
 */
package com.valdaza.apps.rom.installer.fragments;

public class Fragments {
	public static MainFragment home;
	public static InstalledFragment installed;
	public static QueueFragment queue;
	public static BackupFragment backup;
	public static ManagerFragment manager;

	public static MainFragment getHome() {
		if (home == null) {
			home = new MainFragment();
		}
		return home;
	};

	public static InstalledFragment getInstalled() {
		if (installed == null) {
			installed = new InstalledFragment();
		}
		return installed;
	}

	public static QueueFragment getQueue() {
		if (queue == null) {
			queue = new QueueFragment();
		}
		return queue;
	}

	public static BackupFragment getBackup() {
		if (backup == null) {
			backup = new BackupFragment();
		}
		return backup;
	}

	public static ManagerFragment getManager() {
		if (manager == null) {
			manager = new ManagerFragment();
		}
		return manager;
	}
}
