/*
 * Runnable that AppLoader posts before any app is loaded; its value is the total item count,
 * passed to onProgress as the maximum.
 */
package com.valdaza.apps.app.manager.backup2;

class NotifyProgressTask implements Runnable {
	
	final AppLoader loader;
	final AppLoader.LoadListener listener;
	final int progress;
	
	NotifyProgressTask(final AppLoader loader, final AppLoader.LoadListener listener,
					   final int progress) {
		this.loader = loader;
		this.listener = listener;
		this.progress = progress;
	}

	@Override
	public void run() {
		listener.onProgress(progress);
	}
}
