/*
 * Delivers sizes measured by SizeThread to the owning calculator's callback on the Handler's
 * thread; succeeded is true exactly when the calculator has an ApplicationInfo.
 */
package com.valdaza.apps.app.manager.backup2;

import android.content.pm.PackageStats;

class NotifyStatsReadyTask implements Runnable {
	
	final PackageStats stats;
	final SizeThread thread;
	
	NotifyStatsReadyTask(final SizeThread thread, final PackageStats stats) {
		this.thread = thread;
		this.stats = stats;
	}

	@Override
	public void run() {
		if (thread.owner.callback != null) {
			boolean succeeded = thread.owner.appInfo != null;
			thread.owner.callback.onStatsLoaded(thread.owner.appInfo,
											   stats,
											   succeeded);
		}
	}
	
}
