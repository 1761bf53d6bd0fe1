/*
 * When the bar's animation finishes, shows the next queued message if one is waiting; on an empty
 * queue it clears the current message, hides the bar view and marks the bar as not showing.
 */
package com.valdaza.apps.views;

import android.view.View;
import android.view.animation.Animation;

class MessageBarAnimationListener implements Animation.AnimationListener {
	final MessageBar bar;

	MessageBarAnimationListener(MessageBar bar) {
		this.bar = bar;
	}

	public void onAnimationEnd(Animation animation) {
		MessageBar.Message nextMsg = (MessageBar.Message) bar.messageQueue.poll();
		if (nextMsg != null) {
			bar.show(nextMsg);
		} else {
			bar.currentMessage = null;
			bar.view.setVisibility(View.GONE);
			bar.showing = false;
		}
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
	}
}
