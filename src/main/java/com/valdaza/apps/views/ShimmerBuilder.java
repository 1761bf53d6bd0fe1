/*
 * Collects shimmer timing and starts it on a ShimmerTextView, deferring the start until the view
 * reports it is ready.
 */
package com.valdaza.apps.views;

public class ShimmerBuilder {

	int repeatCount;
	long duration;
	long startDelay;
	int repeatMode;

	com.nineoldandroids.animation.ObjectAnimator animator;
	com.nineoldandroids.animation.Animator.AnimatorListener listener;
	
	{
		// A repeat count of -1 repeats without end; duration is in milliseconds.
		repeatCount = -1;
		duration = 1000;
		startDelay = 0;
		repeatMode = 0;
	}
	
	public ShimmerBuilder setRepeatCount(int value) {
		this.repeatCount = value;
		return this;
	}

	public ShimmerBuilder setDuration(long duration) {
		this.duration = duration;
		return this;
	}

	public void start(final ShimmerTextView view) {
		// Does nothing while an animator runs; isRunning is false before the first start and after
		// the end listener clears the animator.
		if (!isRunning()) {
			final Runnable startRunnable = new ShimmerStartRunnable(this, view);
			if (!view.isReady()) {
				final ShimmerTextView.ShimmerListener listener = new ShimmerReadyCallback(this, startRunnable);
				view.setAnimationSetupCallback(listener);
			} else {
				startRunnable.run();
			}
		}
	}

	public boolean isRunning() {
		return animator != null && animator.isRunning();
	}
}
