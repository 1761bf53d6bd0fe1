/*
 * Delivers the loaded apps to the owner on the main thread. loaded is set first so that the
 * empty-state check reached through setApps shows the empty message rather than the loading view;
 * the update listener is notified last.
 */
package com.valdaza.apps.app.manager.actions2;

import java.util.List;

class SetAppsRunnable implements Runnable {
	final AppLoadThread loader;
	final List apps;

	SetAppsRunnable(AppLoadThread loader, List apps) {
		this.loader = loader;
		this.apps = apps;
	}

	@Override
	public void run() {
		loader.owner.loaded = true;
		loader.owner.hideEmptyView();
		loader.owner.showCurrentList();
		loader.owner.setApps(apps);
		loader.owner.notifyUpdate();
	}
}
