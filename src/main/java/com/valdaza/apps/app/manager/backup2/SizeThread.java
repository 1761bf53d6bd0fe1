/*
 * Background thread that measures an app's sizes from its files when the PackageManager route is
 * not used or fails, then posts the result through NotifyStatsReadyTask.
 */
package com.valdaza.apps.app.manager.backup2;

import android.content.pm.PackageStats;
import android.os.Build;
import android.os.Looper;

class SizeThread extends Thread {
	
	final AppSizeCalculator owner;
	
	SizeThread(AppSizeCalculator calculator) {
		this.owner = calculator;
	}

	@Override
	public void run() {
		Looper.prepare();
		// Code size is the APK file's length plus the length of the dex file found for it, if
		// there is one.
		final long codeSize = AppSizeCalculator.getFileSize(owner.appInfo.sourceDir)
				+ AppSizeCalculator.getDirSize(owner.appInfo.sourceDir);
		final long cacheSize = AppSizeCalculator.getCacheSize(owner.context,
				owner.appInfo.dataDir);
		// The cache directory lies inside the data directory, so its size is subtracted: a 10 MB
		// data dir holding 3 MB of cache gives a dataSize of 7 MB.
		final long dataSize = AppSizeCalculator.getDataSize(owner.context,
				owner.appInfo.dataDir)
				- cacheSize;

		final PackageStats stats = new PackageStats(owner.packageName);
		stats.codeSize = codeSize;
		stats.dataSize = dataSize;
		stats.cacheSize = cacheSize;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// external sizes are only filled in on API 11 and up
			final long externalCacheSize = AppSizeCalculator
					.getExternalCacheSize(owner.appInfo.packageName);
			final long externalSize = AppSizeCalculator
					.getExternalDataSize(owner.appInfo.packageName);
			stats.externalDataSize = externalSize;
			stats.externalCacheSize = externalCacheSize;
		}
		AppSizeCalculator.handler.post(new NotifyStatsReadyTask(this, stats));
	}
	
}
