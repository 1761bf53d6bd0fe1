/*
 * Runnable that AppLoader posts for each loaded app, carrying that AppInfo and its 1-based
 * progress count to the listener's onAppLoaded on the Handler's thread.
 */
package com.valdaza.apps.app.manager.backup2;

import com.valdaza.apps.app.manager.types.AppInfo;

class NotifyAppLoadedTask implements Runnable {

	final AppLoader loader;
	final AppLoader.LoadListener listener;
	final AppInfo app;
	final int progress;
	
	NotifyAppLoadedTask(final AppLoader loader, final AppLoader.LoadListener listener, 
			final AppInfo app, final int progress) {
		this.loader = loader;
		this.listener = listener;
		this.app = app;
		this.progress = progress;
	}

	@Override
	public void run() {
		listener.onAppLoaded(app, progress);
	}
	
}
