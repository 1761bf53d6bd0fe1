/*
 * Runnable that applies a colour and a progress value to the owner's progress bar. While the owner
 * is paused, it also tints the owner's image view with the same colour at alpha 30 of 255.
 */
package com.valdaza.apps.views;

import android.graphics.Color;
import android.os.Build;

class ProgressColorRunnable implements Runnable {

	final ProgressController owner;
	final int color;
	final int progress;
	
	ProgressColorRunnable(ProgressController owner, int color, int progress) {
		this.owner = owner;
		this.color = color;
		this.progress = progress;
	}
	
	public void run() {
		owner.progressBar.setColor(color);
		owner.progressBar.setProgress(progress);
		// ImageView.setColorFilter(int) exists only from API level 8 (Froyo), so older devices
		// skip the tint.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			if (owner.paused) {
				owner.imageView.setColorFilter(Color.argb(30, Color.red(color), Color.green(color), Color.blue(color)));
			}
		}
	}

}
