package com.valdaza.apps.rom.installer.flow;

import com.valdaza.apps.rom.installer.utils.RecoveryPrefs;

/**
 * Picker callback: re-enters createBackup with the chosen recovery and the same fileName.
 */
class BackupPathListener implements RecoveryPrefs.RecoveryCallback {

	final RomInstaller2 installer;
	final String fileName;

	BackupPathListener(RomInstaller2 installer, String fileName) {
		this.installer = installer;
		this.fileName = fileName;
	}

	@Override
	public void onRecoverySelected(String recovery) {
		installer.createBackup(recovery, fileName);
	}

}
