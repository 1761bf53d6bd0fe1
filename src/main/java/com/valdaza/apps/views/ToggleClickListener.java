/*
 * Click listener that flips the owner's shared animating flag on every tap of the view it is
 * attached to.
 */
package com.valdaza.apps.views;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {

	final ProgressController owner;
	
	ToggleClickListener(ProgressController owner) {
		this.owner = owner;
	}
	
	public void onClick(View v) {
		owner.animating = !owner.animating;
	}

}
