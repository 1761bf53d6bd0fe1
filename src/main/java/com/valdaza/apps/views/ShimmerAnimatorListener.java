package com.valdaza.apps.views;

import android.os.Build;

class ShimmerAnimatorListener implements com.f.a.a_2.a_3 {
	
	final ShimmerStartRunnable parent;
	
	ShimmerAnimatorListener(ShimmerStartRunnable parent) {
		this.parent = parent;
	}
	
	public void a(com.f.a.a_2 animation) {
	}

	public void b(com.f.a.a_2 animation) {
		parent.view.setShimmering(false);
		// postInvalidateOnAnimation exists only from API 16.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			parent.view.postInvalidate();
		} else {
			parent.view.postInvalidateOnAnimation();
		}
		// Cleared so isRunning turns false and a later start can build a new animator.
		parent.builder.animator = null;
	}

	public void c(com.f.a.a_2 animation) {
	}
}
