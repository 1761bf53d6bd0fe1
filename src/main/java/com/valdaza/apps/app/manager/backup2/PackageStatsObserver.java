/*
 * Binder callback passed to the reflected getPackageSizeInfo call. It hands each result to the
 * calculator's Handler, so NotifyStatsTask handles it off the binder thread.
 */
package com.valdaza.apps.app.manager.backup2;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

class PackageStatsObserver extends IPackageStatsObserver.Stub {

	final AppSizeCalculator owner;

	PackageStatsObserver(AppSizeCalculator owner) {
		this.owner = owner;
	}

	@Override
	public void onGetStatsCompleted(PackageStats stats, boolean succeeded) {
		AppSizeCalculator.handler.post(new NotifyStatsTask(this, succeeded, stats));
	}

}
