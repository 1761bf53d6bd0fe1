package com.valdaza.apps.rom.installer.flow;

import com.valdaza.apps.rom.installer.utils.RecoveryPrefs;

/**
 * Picker callback: re-enters createBackup with the chosen recovery and the same fileName.
 */
class RestorePathListener implements RecoveryPrefs.RecoveryCallback {

	final RomInstaller2 installer;
	final String fileName;

	RestorePathListener(RomInstaller2 installer, String fileName) {
		this.installer = installer;
		this.fileName = fileName;
	}

	@Override
	public void onRecoverySelected(String recovery) {
		installer.createBackup(recovery, fileName);
	}

}
