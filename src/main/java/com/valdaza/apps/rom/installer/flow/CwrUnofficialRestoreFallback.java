/*
 * "Try anyway" target for installZips' "cwr" path: confirming reruns installZips with
 * "cwr_unofficial" and the same zips, which shows the pre-install options again.
 */
package com.valdaza.apps.rom.installer.flow;

import com.valdaza.apps.rom.installer.flow.RomInstaller2.ActionCallback;

class CwrUnofficialRestoreFallback implements ActionCallback {

	final RomInstaller2 installer;
	final String[] zips;

	CwrUnofficialRestoreFallback(RomInstaller2 installer, String[] zips) {
		this.installer = installer;
		this.zips = zips;
	}

	@Override
	public void onConfirm() {
		installer.installZips("cwr_unofficial", zips);
	}

	@Override
	public void onCancel() {}

}
