package com.valdaza.apps.rom.installer.flow;

import com.valdaza.apps.rom.installer.flow.RomInstaller2.ActionCallback;

/**
 * "Try anyway" target for createBackup: retries with "cwr_unofficial", which then asks to confirm
 * the reboot.
 */
class CwrUnofficialBackupFallback implements ActionCallback {

	final RomInstaller2 installer;
	final String fileName;

	CwrUnofficialBackupFallback(RomInstaller2 installer, String fileName) {
		this.installer = installer;
		this.fileName = fileName;
	}

	@Override
	public void onConfirm() {
		installer.createBackup("cwr_unofficial", fileName);
	}

	@Override
	public void onCancel() {}

}
