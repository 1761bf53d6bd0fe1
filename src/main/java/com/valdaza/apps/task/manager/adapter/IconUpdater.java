/*
 * Runs on the main thread, posted by IconLoaderThread, and puts the loaded drawable into the
 * holder's icon view.
 */
package com.valdaza.apps.task.manager.adapter;

import android.graphics.drawable.Drawable;

class IconUpdater implements Runnable {
	final IconLoaderThread loader;
	final Drawable drawable;
	IconUpdater(IconLoaderThread l, Drawable d) {
		loader = l;
		drawable = d;
	}
	public void run() {
		loader.holder.icon.setImageDrawable(drawable);
	}
}
