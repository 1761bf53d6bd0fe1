// Stand-in name for NineOldAndroids' ObjectAnimator, handing on to the real library.
package com.f.a;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

public class g extends a_2 {

	final ObjectAnimator animator;

	g(ObjectAnimator animator) {
		this.animator = animator;
	}

	/** ofFloat */
	public static g a(Object target, String propertyName, float... values) {
		return new g(ObjectAnimator.ofFloat(target, propertyName, values));
	}

	/** setRepeatCount */
	public void a(int count) {
		animator.setRepeatCount(count);
	}

	/** setDuration */
	public g a(long duration) {
		animator.setDuration(duration);
		return this;
	}

	/** setStartDelay */
	public void d(long delay) {
		animator.setStartDelay(delay);
	}

	/** addListener */
	public void a(final a_2.a_3 listener) {
		animator.addListener(new Animator.AnimatorListener() {
			public void onAnimationStart(Animator animation) {
				listener.a(g.this);
			}

			public void onAnimationEnd(Animator animation) {
				listener.b(g.this);
			}

			public void onAnimationCancel(Animator animation) {
				listener.c(g.this);
			}

			public void onAnimationRepeat(Animator animation) {
			}
		});
	}

	/** start */
	public void a() {
		animator.start();
	}

	/** isRunning */
	public boolean g() {
		return animator.isRunning();
	}
}
