/*
 * First Runnable that AppLoader posts for a load; it calls the listener's onStart on the Handler's
 * thread.
 */
package com.valdaza.apps.app.manager.backup2;

class NotifyStartTask implements Runnable {
	
	final AppLoader loader;
	final AppLoader.LoadListener listener;
	
	NotifyStartTask(final AppLoader loader, final AppLoader.LoadListener listener) {
		this.loader = loader;
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.onStart();
	}
	
}
