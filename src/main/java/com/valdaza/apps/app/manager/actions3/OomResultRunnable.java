/*
 * Runs on the handler's thread and shows a Crouton on the ActionList's activity; only a successful
 * write shows one, so a failed write shows nothing here.
 */
package com.valdaza.apps.app.manager.actions3;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

class OomResultRunnable implements Runnable {

	final OomLowerThread owner;

	final boolean success;

	OomResultRunnable(OomLowerThread oomLowerThread, boolean success) {
		this.owner = oomLowerThread;
		this.success = success;
	}

	@Override
	public void run() {
		if (success) {
			Crouton
					.makeText(owner.owner.getActivity2(), success ? "Success" : "Failed",
							success ? Style.CONFIRM : Style.ALERT)
					.show();
		}
	}
}
