/*
 * Runnable that AppLoader posts once loading ends; it hands the finished list to onFinished on the
 * Handler's thread.
 */
package com.valdaza.apps.app.manager.backup2;

import java.util.List;

class NotifyFinishedTask implements Runnable {
	
	final AppLoader loader;
	final AppLoader.LoadListener listener;
	final List apps;
	
	NotifyFinishedTask(final AppLoader loader, final AppLoader.LoadListener listener, final List apps) {
		this.loader = loader;
		this.listener = listener;
		this.apps = apps;
	}

	@Override
	public void run() {
		listener.onFinished(apps);
	}
	
}
