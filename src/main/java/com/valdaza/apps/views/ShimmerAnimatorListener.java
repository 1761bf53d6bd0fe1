/*
 * When the shimmer animator ends, turns shimmering off on the view, requests a redraw and clears
 * the builder's animator so isRunning returns false and start can run again.
 */
package com.valdaza.apps.views;

import android.os.Build;

class ShimmerAnimatorListener implements com.nineoldandroids.animation.Animator.AnimatorListener {
	
	final ShimmerStartRunnable parent;
	
	ShimmerAnimatorListener(ShimmerStartRunnable parent) {
		this.parent = parent;
	}
	
	public void onAnimationStart(com.nineoldandroids.animation.Animator animation) {
	}

	public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
		parent.view.setShimmering(false);
		// postInvalidateOnAnimation exists only from API 16, Jelly Bean; older versions use
		// postInvalidate.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			parent.view.postInvalidate();
		} else {
			parent.view.postInvalidateOnAnimation();
		}
		parent.builder.animator = null;
	}

	public void onAnimationCancel(com.nineoldandroids.animation.Animator animation) {
	}

	public void onAnimationRepeat(com.nineoldandroids.animation.Animator animation) {
	}
}
