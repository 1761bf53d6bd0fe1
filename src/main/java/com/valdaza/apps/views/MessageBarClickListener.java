/*
 * Handles a tap on the bar by handing the shown message's data to the callback's onRestore, then
 * hiding at once.
 */
package com.valdaza.apps.views;

import android.view.View;

class MessageBarClickListener implements View.OnClickListener {
	final MessageBar bar;

	MessageBarClickListener(MessageBar bar) {
		this.bar = bar;
	}

	public void onClick(View v) {
		if (bar.callback != null && bar.currentMessage != null) {
			bar.callback.onRestore(bar.currentMessage.data);
			// Cleared first so a second tap does nothing; the delayed hide is cancelled and run
			// now so it doesn't fire twice.
			bar.currentMessage = null;
			bar.handler.removeCallbacks(bar.hideRunnable);
			bar.hideRunnable.run();
		}
	}
}
