/*
 * Background thread that lists installed applications and wraps each one in an entry. An entry is
 * marked selected when its package name is in the given list. Each entry is then posted to the
 * main thread to be added.
 */
package com.valdaza.apps.task.manager.minfree;

import android.content.Intent;
import android.content.pm.ApplicationInfo;

import java.util.List;

class InstalledAppsLoadThread extends Thread {

	final IgnoreListView panel;
	final List packageNames;
	final AppListView.AppAdapter adapter;

	InstalledAppsLoadThread(IgnoreListView panel, List packageNames, AppListView.AppAdapter adapter) {
		super();
		this.panel = panel;
		this.packageNames = packageNames;
		this.adapter = adapter;
	}

	public void run() {
		final TaskListView taskManager = TaskListView.getInstance();
		final Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		// Flag 0 asks the package manager for basic application info with no optional extra data.
		final List<ApplicationInfo> apps = panel.getPackageManager2().getInstalledApplications(0);
		for (ApplicationInfo appInfo : apps) {
			boolean selected = packageNames.contains(appInfo.packageName);
			final AppListView.AppEntry entry = panel.new AppEntry(appInfo, selected);
			// Each entry is posted on its own, so the visible list grows app by app while this
			// loop keeps running.
			panel.mainHandler.post(new AppAddRunnable(this, entry));
		}
	}

}
