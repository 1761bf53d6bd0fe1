/*
 * Only the end of the animation does anything.
 */
package com.valdaza.apps.task.manager.minfree;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the minfree panel once its collapse animation ends.
 */
class HideAnimationListener implements Animation.AnimationListener {
	final MinfreeView owner;

	HideAnimationListener(MinfreeView owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// GONE rather than INVISIBLE, so the collapsed panel also gives up its space in the
		// layout.
		owner.minfreeLayout.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
