package com.valdaza.file.manager.adapters;

import android.graphics.drawable.Drawable;

/**
 * Applies a loaded icon on the handler's thread.
 */
class IconUpdateRunnable implements Runnable {
    final IconLoaderThread loader;
	final Drawable drawable;

	IconUpdateRunnable(IconLoaderThread loader, Drawable drawable) {
		this.loader = loader;
		this.drawable = drawable;
	}

	@Override
	public void run() {
		// Sets the view captured when loading began, whatever row that view now shows.
		loader.view.setImageDrawable(drawable);
	}
}
