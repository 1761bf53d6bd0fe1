/*
 * When run, hides the details page's screenshot progress indicator with GONE, so it no longer
 * takes layout space.
 */
package com.valdaza.apps.rom.installer.content;

import android.view.View;

class HideProgressRunnable implements Runnable {
	final RomDetailsView owner;

	HideProgressRunnable(RomDetailsView owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.screenshotsProgress.setVisibility(View.GONE);
	}
}
