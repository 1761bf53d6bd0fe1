package com.valdaza.apps.rom.installer.flow;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the installer's backup name in step with the name typed in the backup dialog.
 */
class BackupNameWatcher implements TextWatcher {
	final RomInstaller2 installer;

	BackupNameWatcher(RomInstaller2 installer) {
		this.installer = installer;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		installer.backupName = s.toString();
	}
}
