/*
 * Loads application details for a list of package names on a background thread and then hands the
 * result to the UI. It empties and refills the owner's ignoredApps list, skips packages the
 * package manager cannot find, and posts an AppInfoRefreshTask to the shared main handler. The
 * owner then redraws its rows from that list on the handler's thread.
 */
package com.valdaza.apps.task.manager.minfree;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.util.List;

class AppInfoLoadThread extends Thread {

	final AppListView owner;
	final List packageNames;
	
	AppInfoLoadThread(AppListView owner, List packageNames) {
		this.owner = owner;
		this.packageNames = packageNames;
	}
	
	@Override
	public void run() {
		// Looper.prepare gives this worker thread its own Looper; a freshly started thread has
		// none, so the call does not throw here.
		Looper.prepare();
		// The list is rebuilt from scratch, so entries from an earlier load never linger.
		// populateList reads it only after the posted task runs.
		owner.ignoredApps.clear();
		for (String packageName : (List<String>)packageNames) {
			try {
				ApplicationInfo aInfo = owner.getPackageManager2().getApplicationInfo(packageName, 0);
				owner.ignoredApps.add(owner.new AppEntry(aInfo));
			} catch (PackageManager.NameNotFoundException e1) {
				// If the package is not installed, just skip it
			}
		}
		// Posting, rather than calling populateList directly, moves the view building onto the
		// main handler's thread.
		AppListView.mainHandler.post(new AppInfoRefreshTask(this));
	}
}
