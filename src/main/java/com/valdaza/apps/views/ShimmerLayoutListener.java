/*
 * On the view's first global layout, prepares it, marks it ready and fires any setup callback,
 * then removes itself so later layouts don't repeat this.
 */
package com.valdaza.apps.views;

import android.view.ViewTreeObserver;

class ShimmerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	
	final ShimmerTextView view;
	
	ShimmerLayoutListener(ShimmerTextView view) {
		this.view = view;
	}
	
	public void onGlobalLayout() {
		this.view.prepare();
		this.view.ready = true;
		if (this.view.setupCallback != null) {
			this.view.setupCallback.onReady(this.view);
		}
		this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}
}
