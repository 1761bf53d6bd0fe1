/*
 * Runs the stored start runnable once the view is ready; the view argument is not used.
 */
package com.valdaza.apps.views;

class ShimmerReadyCallback implements ShimmerTextView.ShimmerListener {
	
	final ShimmerBuilder builder;
	final Runnable runnable;
	
	ShimmerReadyCallback(ShimmerBuilder builder, Runnable runnable) {
		this.builder = builder;
		this.runnable = runnable;
	}

	public void onReady(ShimmerTextView view) {
		this.runnable.run();
	}
}
