/*
 * Turns the changelog dialog's check box into the stored preference. A ticked box stores false
 * under show_rom_installer_new_version_dialog, and clearing it stores true again.
 */
package com.valdaza.apps.rom.installer.activities;

import android.widget.CompoundButton;

/**
 * "Never show changelog." on the changelog dialog.
 */
class ChangelogCheckListener implements CompoundButton.OnCheckedChangeListener {
	final RomInstallerActivity activity;

	ChangelogCheckListener(RomInstallerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.prefs.setBoolean("show_rom_installer_new_version_dialog", !isChecked);
	}
}
