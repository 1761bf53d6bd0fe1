// Stand-in name for NineOldAndroids' Animator and its AnimatorListener; com.f.a.g hands the real callbacks on.
package com.f.a;

public abstract class a_2 {

	public interface a_3 {

		/** onAnimationStart */
		void a(a_2 animation);

		/** onAnimationEnd */
		void b(a_2 animation);

		/** onAnimationCancel */
		void c(a_2 animation);
	}
}
