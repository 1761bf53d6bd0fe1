/*
 * Builds lists of AppInfo objects, either from the packages installed on the device or from APK
 * files found under a directory, and can report progress to a LoadListener. Loading runs on the
 * calling thread. Each listener callback is wrapped in a Notify*Task and posted to a shared
 * Handler, so callbacks run later on that Handler's looper thread in post order: start, progress
 * maximum, one per loaded app, then finished. The most recently constructed loader is kept in a
 * static field so getApps can return its last installed-package list.
 */
package com.valdaza.apps.app.manager.backup2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;

import com.valdaza.apps.app.manager.types.AppInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppLoader {

	public static interface LoadListener {
		public void onStart();

		public void onProgress(int max);

		public void onAppLoaded(AppInfo info, int progress);

		public void onFinished(List<AppInfo> apps);
	}

	/**
	 * Holds the last list produced by loadInstalled or loadAll; the APK loading methods return
	 * their list without storing it here.
	 */
	public List<AppInfo> apps;
	private PackageManager packageManager;
	/**
	 * Set either by getInstance or by the first constructor call through setLatestLoader,
	 * whichever comes first.
	 */
	private volatile static AppLoader instance;
	private static AppLoader latestLoader;
	
	/**
	 * Built when the class loads, so it posts to the looper of the thread that first uses
	 * AppLoader, and listener callbacks run on that thread.
	 */
	private static final Handler handler = new Handler();

	/**
	 * Later calls return the existing instance and ignore the PackageManager passed in.
	 */
	public static AppLoader getInstance(final PackageManager packageManager) {
		if (instance == null) {
			synchronized (AppLoader.class) {
				if (instance == null) {
					instance = new AppLoader(packageManager);
				}
			}
		}
		return instance;
	}

	private static void setLatestLoader(AppLoader loader) {
		latestLoader = loader;
		if (instance == null) {
			instance = loader;
		}
	}
	
	/**
	 * Returns null until some AppLoader has been constructed, and also while that loader's apps
	 * field is still unset.
	 */
	public static List<AppInfo> getApps() {
		return latestLoader == null ? null : latestLoader.apps;
	}

	public AppLoader(final Context c) {
		this(c.getPackageManager());
	}

	public AppLoader(final PackageManager pm) {
		packageManager = pm;
		setLatestLoader(this);
	}
	
	private void notifyStart(final LoadListener listener) {
		if (listener != null)
			handler.post(new NotifyStartTask(this, listener));
	}
	
	private void notifyProgress(final LoadListener listener, final int max) {
		if (listener != null) {
			handler.post(new NotifyProgressTask(this, listener, max));
		}
	}
	
	private void notifyAppLoaded(final LoadListener listener, final AppInfo info, final int progress) {
		if (listener != null) {
			handler.post(new NotifyAppLoadedTask(this, listener, info, progress));
		}
	}
	
	private void notifyFinished(final LoadListener listener, final List<AppInfo> apps) {
		if (listener != null) {
			handler.post(new NotifyFinishedTask(this, listener, apps));
		}
	}

	public List<AppInfo> loadAll() {
		return loadInstalled(0);
	}

	public List<AppInfo> loadInstalled(final int flags) {
		final List<AppInfo> apps = new ArrayList<AppInfo>();
		for (PackageInfo pi : packageManager.getInstalledPackages(flags)) {
			apps.add(new AppInfo(pi));
		}
		this.apps = apps;
		return apps;
	}

	public List<AppInfo> loadAll(final LoadListener listener) {
		return loadAll(listener, 0);
	}

	/**
	 * The notifications are only posted, so this method returns before the listener has seen any
	 * of them; the progress value sent with each app counts from 1 up to the package count.
	 */
	public List<AppInfo> loadAll(final LoadListener listener, final int flags) {
		notifyStart(listener);
		final List<AppInfo> apps = new ArrayList<AppInfo>();
		final List<PackageInfo> packages = packageManager
				.getInstalledPackages(flags);
		notifyProgress(listener, packages.size());
		for (int i = 0; i < packages.size(); i++) {
			final AppInfo info = new AppInfo(packages.get(i));
			apps.add(info);
			notifyAppLoaded(listener, info, i + 1);
		}
		notifyFinished(listener, apps);
		this.apps = apps;
		return apps;
	}

	/**
	 * Walks depth-first, entering directories only when recursive is true, and matches files by a
	 * case-insensitive .apk suffix. A path that is not a readable directory yields an empty list,
	 * because listFiles returns null for it.
	 */
	public static List<File> findApks(final String location, 
			final boolean recursive) {
		final List<File> apks = new ArrayList<File>();
		final File[] files = new File(location).listFiles();
		if (files != null) {	
			for (final File f : files) {
				if (f.isDirectory() && recursive) {
					apks.addAll(findApks(f.getAbsolutePath(), true));
				} else if (f.getName().toUpperCase().endsWith(".APK")) {
					apks.add(f);
				}
			}
		}
		return apks;
	}
	
	public List<AppInfo> loadApks(final String location, final boolean recursive) {
		return loadApks(location, recursive, null, 0);
	}

	public List<AppInfo> loadApks(final String location,
			final boolean recursive, final LoadListener listener, 
			final int flags) {
		return loadApks(listener, flags, findApks(location, recursive)
				.toArray(new File[] {}));
	}

	/**
	 * An archive whose AppInfo throws ApkParseException is skipped with no callback, but progress
	 * still uses the file index. With three files and the second failing, onAppLoaded gets 1 and
	 * 3, and onFinished gets a list of two.
	 */
	public List<AppInfo> loadApks(final LoadListener listener,
			final int flags, final File... files) {
		final List<AppInfo> apps = new ArrayList<AppInfo>();
		notifyStart(listener);
		notifyProgress(listener, files.length);
		for (int i = 0; i < files.length; i++) {
			try {
				final AppInfo info = new AppInfo(packageManager, files[i], flags);
				apps.add(info);
				notifyAppLoaded(listener, info, i + 1);
			} catch (ApkParseException e) {
			}
		}
		notifyFinished(listener, apps);
		return apps;
	}

	public static PackageInfo getArchiveInfo(final PackageManager pm,
			final File apk, final int flags) throws ApkParseException {
		return getArchiveInfo(pm, apk.getAbsolutePath(), flags);
	}

	/**
	 * A null result from getPackageArchiveInfo becomes an ApkParseException that names the path.
	 */
	public static PackageInfo getArchiveInfo(final PackageManager pm,
			final String apk, final int flags) throws ApkParseException {
		PackageInfo pi = pm.getPackageArchiveInfo(apk, flags);
		if (pi != null) {
			ApplicationInfo info = pi.applicationInfo;
			// On API 8 and up, both source paths of the returned ApplicationInfo are set to the
			// archive path, so code that reads them later is pointed at this file.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
				info.sourceDir = apk;
				info.publicSourceDir = apk;
			}
		} else {
			throw new ApkParseException("Error obtaining the package info for "
					+ apk);
		}
		return pi;
	}

	public static AppInfo loadArchive(final PackageManager pm, final File apk)
			throws ApkParseException {
		return loadArchive(pm, apk, 0);
	}

	public static AppInfo loadArchive(final PackageManager pm, final File apk,
			final int flags) throws ApkParseException {
		return new AppInfo(pm, apk, flags);
	}

}
