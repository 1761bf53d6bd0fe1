/*
 * Long-click listener that toggles the owner's paused flag. On resuming, it clears the image tint
 * that ProgressColorRunnable applies while paused.
 */
package com.valdaza.apps.views;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

class ToggleLongClickListener implements View.OnLongClickListener {

	final ProgressController owner;
	
	ToggleLongClickListener(ProgressController owner) {
		this.owner = owner;
	}
	
	public boolean onLongClick(View v) {
		owner.paused = !owner.paused;
		if (!owner.paused) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
				owner.imageView.setColorFilter(Color.TRANSPARENT);
			}
		}
		// Returning true consumes the long press, so no ordinary click is delivered after it.
		return true;
	}

}
