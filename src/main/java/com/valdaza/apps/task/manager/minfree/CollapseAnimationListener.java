/*
 * Finishes a collapse by setting the owner's list to GONE once the disappear animation ends; an
 * animation alone does not change a view's visibility.
 */
package com.valdaza.apps.task.manager.minfree;

import android.view.animation.Animation;
import android.widget.LinearLayout;

class CollapseAnimationListener implements Animation.AnimationListener {
	
	final AppListView owner;
	
	CollapseAnimationListener(AppListView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		owner.listLayout.setVisibility(LinearLayout.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {}

	@Override
	public void onAnimationStart(Animation animation) {}
}
