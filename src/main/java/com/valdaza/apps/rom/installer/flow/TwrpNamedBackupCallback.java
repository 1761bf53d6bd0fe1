/*
 * Confirm target for createBackup's "twrp" path: it queues a TWRP backup under the name the user
 * chose, then reboots into recovery; cancelling does nothing.
 */
package com.valdaza.apps.rom.installer.flow;

import com.valdaza.apps.rom.installer.flow.RomInstaller2.ActionCallback;
import com.valdaza.apps.rom.installer.recovery.TwrpScripts;

class TwrpNamedBackupCallback implements ActionCallback {

	final RomInstaller2 installer;
	final String fileName;

	TwrpNamedBackupCallback(RomInstaller2 installer, String fileName) {
		this.installer = installer;
		this.fileName = fileName;
	}

	@Override
	public void onConfirm() {
		new TwrpScripts.CommandBuilder(installer.context).backupRom(fileName).rebootIntoRecovery();
	}

	@Override
	public void onCancel() {}

}
