/*
 * Loads every app on its own thread after reading the saved hidden list; AppsLoadListener takes
 * over when AppLoader reports.
 */
package com.valdaza.apps.app.manager.hiddenapps;

import android.os.Looper;

class LoadAppsThread extends Thread {

	final HiddenAppsManager owner;

	LoadAppsThread(HiddenAppsManager hiddenAppsManager) {
		this.owner = hiddenAppsManager;
	}

	@Override
	public void run() {
		Looper.prepare();

		owner.hiddenPackages = owner.prefs.getHiddenPackages();

		owner.appLoader.loadAll(new AppsLoadListener(this));
	}
}
