/*
 * "Try anyway" target for installRom's "cwr" path: confirming reruns installRom with
 * "cwr_unofficial" and the same flags and zips.
 */
package com.valdaza.apps.rom.installer.flow;

import com.valdaza.apps.rom.installer.flow.RomInstaller2.ActionCallback;

class CwrUnofficialFallback implements ActionCallback {

	final RomInstaller2 installer;
	/**
	 * Passed on in installRom's parameter order, so wipeAll is its backup flag, wipeDataCache its
	 * data wipe and includeRecovery its Dalvik wipe.
	 */
	final boolean wipeAll, wipeDataCache, includeRecovery;
	final String[] zips;

	CwrUnofficialFallback(RomInstaller2 installer, boolean wipeAll, boolean wipeDataCache, boolean includeRecovery, String[] zips) {
		this.installer = installer;
		this.wipeAll = wipeAll;
		this.wipeDataCache = wipeDataCache;
		this.includeRecovery = includeRecovery;
		this.zips = zips;
	}

	@Override
	public void onConfirm() {
		installer.installRom("cwr_unofficial", wipeAll, wipeDataCache, includeRecovery, zips);
	}

	@Override
	public void onCancel() {}

}
