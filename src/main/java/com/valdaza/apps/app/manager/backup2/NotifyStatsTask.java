/*
 * Handles the reflected PackageManager result on the Handler's thread. A successful result with a
 * nonzero code size goes to the callback; anything else starts the file-based measurement instead.
 */
package com.valdaza.apps.app.manager.backup2;

import android.content.pm.PackageStats;

class NotifyStatsTask implements Runnable {
	
	final PackageStatsObserver observer;
	final boolean succeeded;
	final PackageStats stats;
	
	NotifyStatsTask(final PackageStatsObserver observer, final boolean succeeded,
					final PackageStats stats) {
		this.observer = observer;
		this.succeeded = succeeded;
		this.stats = stats;
	}

	@Override
	public void run() {
		// The && keeps stats from being read when succeeded is false.
		if (succeeded && stats.codeSize != 0) {
			if (observer.owner.callback != null) {
				observer.owner.callback.onStatsLoaded(
							observer.owner.appInfo, stats, succeeded);
			}
		} else {
			observer.owner.computeSizes();
		}
	}
	
}
