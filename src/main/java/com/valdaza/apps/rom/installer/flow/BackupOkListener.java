package com.valdaza.apps.rom.installer.flow;

import android.content.DialogInterface;

class BackupOkListener implements DialogInterface.OnClickListener {

	final RomInstaller2 installer;

	BackupOkListener(RomInstaller2 installer) {
		this.installer = installer;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// A null current recovery makes createBackup show the recovery picker first.
		installer.createBackup(
				installer.storage.getCurrentRecovery(),
				installer.backupName);
	}

}
