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
		// Skipped when the view was recycled for another row while the icon loaded.
		if (loader.view.getTag() == loader.file)
			loader.view.setImageDrawable(drawable);
	}
}
