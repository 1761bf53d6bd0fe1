/*
 * Runs on the main thread through the panel's handler and adds one loaded app entry to the panel's
 * list, then re-sorts and refreshes.
 */
package com.valdaza.apps.task.manager.minfree;

import java.util.Collections;

class AppAddRunnable implements Runnable {

	final InstalledAppsLoadThread thread;
	final AppListView.AppEntry entry;

	AppAddRunnable(InstalledAppsLoadThread thread, AppListView.AppEntry entry) {
		super();
		this.thread = thread;
		this.entry = entry;
	}

	@Override
	public void run() {
		thread.panel.apps.add(entry);
		// Sorting after every add keeps the list in label order while entries arrive one at a
		// time.
		Collections.sort(thread.panel.apps, AppListView.labelComparator);
		thread.adapter.notifyDataSetChanged();
	}

}
