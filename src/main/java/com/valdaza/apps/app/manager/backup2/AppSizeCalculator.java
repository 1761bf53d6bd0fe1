/*
 * Works out the code, data and cache sizes for one installed app and reports them through
 * SizeCallback on the thread of a shared Handler. start first asks the PackageManager through
 * reflection. If that call cannot be made, or its result arrives failed or with a zero code size,
 * SizeThread measures the files itself.
 */
package com.valdaza.apps.app.manager.backup2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Handler;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

@SuppressWarnings("deprecation")
public class AppSizeCalculator {

	public static interface SizeCallback {
		public void onStatsLoaded(ApplicationInfo info, PackageStats stats,
				boolean succeeded);
	}

	SizeCallback callback;
	private PackageManager packageManager;
	ApplicationInfo appInfo;
	Context context;
	String packageName;

	/**
	 * Created when the class loads, so every result is posted to the looper of the thread that
	 * first used this class.
	 */
	final static Handler handler = new Handler();

	public AppSizeCalculator(final Context context, final ApplicationInfo info,
			final SizeCallback callback) {
		this.packageManager = context.getPackageManager();
		this.packageName = info.packageName;
		this.callback = callback;
		this.context = context;
		this.appInfo = info;
	}

	public AppSizeCalculator start() {
		if (!requestStats()) {
			computeSizes();
		}
		return this;
	}

	/**
	 * A true result only means the hidden call was made; the stats arrive later through
	 * PackageStatsObserver. Any exception, or a null appInfo, returns false, and start then falls
	 * back to computeSizes.
	 */
	public boolean requestStats() {		
		if (appInfo != null) {
			try {				
				packageManager
						.getClass()
						.getMethod(
								"getPackageSizeInfo",
								new Class[] { String.class,
										IPackageStatsObserver.class })
						.invoke(packageManager, packageName,
								new PackageStatsObserver(this));
				return true;
			} catch (final NoSuchMethodException e) {
				e.printStackTrace();
			} catch (final IllegalArgumentException e) {
				e.printStackTrace();
			} catch (final IllegalAccessException e) {
				e.printStackTrace();
			} catch (final InvocationTargetException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	public void computeSizes() {	
		new SizeThread(this).start();
	}

	public static long getFileSize(final String dir) {
		return new File(dir).length();
	}

	/**
	 * Returns the length of the file that AppUtils.findDexFile locates for the path, or 0 when it
	 * finds none.
	 */
	public static long getDirSize(final String dir) {
		final File dexFile = AppUtils.findDexFile(dir);
		if (dexFile != null) {
			return dexFile.length();
		}
		return 0;
	}

	public static long getDataSize(final Context c, final String dataDir) {
		return AppUtils.getDirectorySize(c, dataDir);
	}

	/**
	 * Measures the cache subdirectory of the data dir, which is also counted in getDataSize's
	 * total.
	 */
	public static long getCacheSize(final Context c, final String dataDir) {
		return AppUtils.getDirectorySize(c, dataDir + "/cache");
	}

	/**
	 * Sums the lengths of every file that AppUtils.listFilesRecursive returns, or gives 0 if the
	 * directory does not exist.
	 */
	public static long getExternalDataSize(String packageName) {
		File dir = AppUtils.getAppDataDir(packageName);
		long size = 0;
		if (dir.exists()) {
			for (File f : AppUtils.listFilesRecursive(dir)) {
				size += f.length();
			}
		}
		return size;
	}

	public static long getExternalCacheSize(String packageName) {
		File dir = AppUtils.getAppCacheDir(packageName);
		long size = 0;
		if (dir.exists()) {
			for (File f : AppUtils.listFilesRecursive(dir)) {
				size += f.length();
			}
		}
		return size;
	}	

}
