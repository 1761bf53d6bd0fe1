package com.valdaza.apps.rom.installer.update;

import com.valdaza.apps.rom.installer.manifests.types.RomManifestInfo;

/**
 * 
 *Runnable to send a rom update callback to 
 * {@code UpdateNotifier.UpdateListener#onRomUpdate(RomManifestInfo)}
 * from our background thread.
 * 
 */

class RomUpdateRunnable implements Runnable {
	
	final UpdateCheckThread owner;
	final RomManifestInfo info;
	
	RomUpdateRunnable(UpdateCheckThread owner, RomManifestInfo info) {
		this.owner = owner;
		this.info = info;
	}
	
	@Override
	public void run() {
		owner.listener.onRomUpdate(info);
	}
	
}
