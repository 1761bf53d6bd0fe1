/*
 * Builds and starts the animator that sweeps the view's gradientX across its width, with a
 * listener that resets state when it ends.
 */
package com.valdaza.apps.views;

class ShimmerStartRunnable implements Runnable {

	final ShimmerBuilder builder;
	final ShimmerTextView view;

	ShimmerStartRunnable(ShimmerBuilder builder, ShimmerTextView view) {
		this.builder = builder;
		this.view = view;
	}

	public void run() {
		this.view.setShimmering(true);

		// Prepare the animator
		float fromX;
		float toX;
		// Read when run, which is why start waits for layout. Width 300 with repeatMode 0 animates
		// from 0 to 300 over the 1000 ms default.
		final float width = view.getWidth();
		if (builder.repeatMode != 1) {
			fromX = 0;
			toX = width;
		} else {
			fromX = width;
			toX = 0;
		}
		// ObjectAnimator applies each value through the view's setGradientX method, found by name.
		builder.animator = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "gradientX", new float[]{fromX, toX});
		builder.animator.setRepeatCount(builder.repeatCount);
		builder.animator.setDuration(builder.duration);
		builder.animator.setStartDelay(builder.startDelay);
		builder.animator.addListener(new ShimmerAnimatorListener(this));
		if (builder.listener != null)
			builder.animator.addListener(builder.listener);

		builder.animator.start();
	}
	
}
