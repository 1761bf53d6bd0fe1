/*
 * Plays the bar view's slideIn animation when run.
 */
package com.valdaza.apps.views;

class MessageBarShowRunnable implements Runnable {
	final MessageBar bar;

	MessageBarShowRunnable(MessageBar bar) {
		this.bar = bar;
	}

	public void run() {
		bar.view.startAnimation(bar.slideIn);
	}
}
