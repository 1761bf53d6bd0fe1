/*
 * Takes the "cwr_unofficial" pre-install choices and asks to confirm the reboot, handing itself to
 * the confirm callback as the source of context and zips; dismissing does nothing.
 */
package com.valdaza.apps.rom.installer.flow;

import com.valdaza.apps.rom.installer.flow.RomInstaller2.OptionsListener;

class CwrUnofficialBackupOptionsListener implements OptionsListener {

	final RomInstaller2 installer;
	final String[] zips;

	CwrUnofficialBackupOptionsListener(RomInstaller2 installer, String[] zips) {
		this.installer = installer;
		this.zips = zips;
	}

	@Override
	public void onOptionsSelected(boolean timestamp, boolean wipe, boolean wipeDalvik) {
		installer.confirmReboot(new CwrUnofficialBackupConfirmCallback(this, timestamp, wipe, wipeDalvik));
	}

	@Override
	public void onDismiss() {}

}
