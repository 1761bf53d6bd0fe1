package com.valdaza.apps.rom.installer.update;

import com.valdaza.apps.rom.installer.update.UpdateNotifier.GappsResult;

/**
 * 
 * Runnable to send a Gapps update callback to 
 * {@code UpdateNotifier.UpdateListener#onGappsUpdate(GappsResult)}
 * from our background thread.
 * 
 */
class GappsUpdateRunnable implements Runnable {
	
	final UpdateCheckThread owner;
	final GappsResult result;
	
	GappsUpdateRunnable(UpdateCheckThread owner, GappsResult result) {
		this.owner = owner;
		this.result = result;
	}

	@Override
	public void run() {
		owner.listener.onGappsUpdate(result);
	}
	
}
