/*
 * Static backup and restore routines for system-owned data under /data that need root: the Wi-Fi
 * supplicant config, wallpaper, accounts database, messaging and telephony app data, app widget
 * list, Bluetooth pairing, locale and timezone properties, and network policy and statistics. Each
 * backup gathers the files it can reach and writes them into a gzip tarball with RootFileUtils or
 * a tar command. Each restore extracts a tarball through AppUtils, and most then run find commands
 * through RootUtils to reset the mode and owner of the restored files. Every method takes a
 * Context only to look up the command binary or package data and shares no state between calls.
 */
package com.valdaza.apps.app.manager.backup2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.root.BinaryFinder;
import com.valdaza.apps.root.RootFileUtils;
import com.valdaza.apps.root.RootUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SystemDataBackup {

	/**
	 * These paths are packed by backupDataUsage, and restoreDataUsage resets the permissions of
	 * the same two paths by name.
	 */
	public static final String[] NETWORK_POLICY_FILES = {
		"/data/system/netpolicy.xml",
		"/data/system/netstats"
	};
	
	/**
	 * The same list is used to choose which files to back up and as the find start points in
	 * restoreLocation.
	 */
	public static final String[] PROPERTY_FILES = {
		"/data/property/persist.sys.country",
		"/data/property/persist.sys.language",
		"/data/property/persist.sys.localevar",
		"/data/property/persist.sys.timezone",
	};

	/**
	 * Returns false without writing anything when the config file is not accessible.
	 */
	public static boolean backupWifi(Context context, File file) {
		if (RootUtils.isFileAccessible(new File("/data/misc/wifi/wpa_supplicant.conf")))
			return RootFileUtils.createTarGz(context, file, "/data/misc/wifi/wpa_supplicant.conf");
		else
			return false;
	}

	/**
	 * Behaves the same as restoreBluetoothPairing.
	 */
	public static boolean restoreWifi(Context context, File file) {
		return AppUtils.restoreAppBackup(context, file);
	}

	/**
	 * Returns false when neither file is found under /data/system. backupAccounts and
	 * backupAppWidgets return true in that case instead.
	 */
	public static boolean backupWallpaper(Context context, File file) {
		String[] names = new String[] { "wallpaper", "wallpaper_info.xml" };
		String bb = BinaryFinder.getBusyboxPath(context);
		List<File> backups = RootFileUtils.findFiles(context, "/data/system", names);
		if (!backups.isEmpty())
			return RootFileUtils.createTarGz(bb, file, backups);
		return false;
	}

	// The result of the permission commands is not checked
	public static boolean restoreWallpaper(Context context, File file) {
		boolean ret = false;
		String bb = BinaryFinder.getBusyboxPath(context);
		if (AppUtils.restoreTarball(bb, file)) {
			// Each find only touches files whose mode, user or group is not already the target,
			// for example 0700 and system:system for the wallpaper image and 0600 for its info
			// file.
			String[] cmds = new String[6];
			String wall = bb + " find /data/system/ -type f -name wallpaper";
			String wallInfo = bb + " find /data/system/ -type f -name wallpaper_info.xml";
			cmds[0] = wall + " ! -perm  0700 -exec " + bb + " chmod  0700 {} ';'";
			cmds[1] = wall + " ! -user  system -exec " + bb + " chown  system {} ';'";
			cmds[2] = wall + " ! -group system -exec " + bb + " chown :system {} ';'";
			cmds[3] = wallInfo + " ! -perm  0600 -exec " + bb + " chmod  0600 {} ';'";
			cmds[4] = wallInfo + " ! -user  system -exec " + bb + " chown  system {} ';'";
			cmds[5] = wallInfo + " ! -group system -exec " + bb + " chown :system {} ';'";
			RootUtils.runCommand(cmds);
			ret = true;
		}
		return ret;
	}

	/**
	 * Returns true when no accounts.db is found, so having nothing to back up counts as success.
	 */
	public static boolean backupAccounts(Context context, File file) {
		String bb = BinaryFinder.getBusyboxPath(context);
		List<File> backups = RootFileUtils.findFiles(context, "/data/system", "accounts.db");
		if (!backups.isEmpty())
			return RootFileUtils.createTarGz(bb, file, backups);
		return true;
	}

	public static boolean backupMms(Context context, File file) {
		String bb = BinaryFinder.getBusyboxPath(context);
		List<String> names = Arrays.asList(
			"/data/data/com.android.mms",
			"/data/data/com.android.providers.telephony"
		);
		List<String> exclude = Arrays.asList(
			"com.android.mms/lib",
			"com.android.mms/cache",
			"com.android.providers.telephony/shared_prefs"
		);
		StringBuilder cmdBuilder = new StringBuilder();
		cmdBuilder.append(bb + " tar -czf " + file + " ");
		if (exclude != null) {
			for (String items : exclude)
				cmdBuilder.append("--exclude='" + items + "' ");
		}
		for (String items : names)
			cmdBuilder.append(items + " ");
		return RootUtils.runCommand(new String[] {cmdBuilder.toString() }).isSuccess();
	}

	public static boolean restoreMms(Context context, File file) {
		boolean ret = false;
		String bb = BinaryFinder.getBusyboxPath(context);
		// Once extraction succeeds the result is true. A package that is not installed is skipped,
		// and the others still get their permission commands.
		if (AppUtils.restoreTarball(bb, file)) {
			ret = true;
			String[] packages = { "com.android.providers.telephony", "com.android.mms" };
			for (String pkg : packages) {
				try {
					PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(pkg, 0);
					AppInfo info = new AppInfo(pkgInfo);
					AppUtils.fixPermissionsCommands(context, info, true);
				} catch (PackageManager.NameNotFoundException e) {
				}
			}
		}
		return ret;
	}

	public static boolean restoreAccounts(Context context, File file) {
		boolean ret = false;
		String bb = BinaryFinder.getBusyboxPath(context);
		if (AppUtils.restoreTarball(bb, file)) {
			String[] cmds = new String[3];
			String accounts = bb + " find \"/data/system/\" -type f -name accounts.db";
			// Mode 0660 with system owner and group; the result is true only if the whole command
			// batch succeeds.
			cmds[0] = accounts + " ! -perm  0660 -exec " + bb + " chmod  0660 {} ';'";
			cmds[1] = accounts + " ! -user  system -exec " + bb + " chown  system {} ';'";
			cmds[2] = accounts + " ! -group system -exec " + bb + " chown :system {} ';'";
			ret = RootUtils.runCommand(cmds).isSuccess();
		}
		return ret;
	}

	/**
	 * Like backupAccounts, returns true when no appwidgets.xml is found.
	 */
	public static boolean backupAppWidgets(Context context, File file) {
		String bb = BinaryFinder.getBusyboxPath(context);
		List<File> backups = RootFileUtils.findFiles(context, "/data/system", "appwidgets.xml");
		if (!backups.isEmpty())
			return RootFileUtils.createTarGz(bb, file, backups);
		return true;
	}

	public static boolean restoreAppWidgets(Context context, File file) {
		boolean ret = false;
		String bb = BinaryFinder.getBusyboxPath(context);
		if (AppUtils.restoreTarball(bb, file)) {
			String[] cmds = new String[3];
			String appwidgets = bb + " find \"/data/system/\" -type f -name appwidgets.xml";
			cmds[0] = appwidgets + " ! -perm  0660 -exec " + bb + " chmod  0660 {} ';'";
			cmds[1] = appwidgets + " ! -user  system -exec " + bb + " chown  system {} ';'";
			cmds[2] = appwidgets + " ! -group system -exec " + bb + " chown :system {} ';'";
			ret = RootUtils.runCommand(cmds).isSuccess();
		}
		return ret;
	}

	public static boolean backupBluetoothPairing(Context context, File file) {
		// Returns false when the directory is not accessible; the whole directory is archived
		// through the path-array overload of createTarGz.
		if (RootUtils.isFileAccessible(new File("/data/misc/bluetoothd")))
			return RootFileUtils.createTarGz(file, new String[] { "/data/misc/bluetoothd" });
		else
			return false;
	}

	public static boolean restoreBluetoothPairing(Context context, File file) {
		return AppUtils.restoreAppBackup(context, file);
	}

	public static boolean backupLocation(Context context, File file) {
		List<File> list = new ArrayList<File>();
		for (String p : PROPERTY_FILES) {
			File f = new File(p);
			if (RootUtils.isFileAccessible(f))
				list.add(f);
		}
		// No accessible property file counts as success, and no archive is written.
		if (list.isEmpty())
			return true;
		String bb = BinaryFinder.getBusyboxPath(context);
		return RootFileUtils.createTarGz(bb, file, list);
	}
	
	public static boolean restoreLocation(Context context, File file) {
		boolean ret = false;
		String bb = BinaryFinder.getBusyboxPath(context);
		if (AppUtils.restoreTarball(bb, file)) {
			// Lists every property path as a find start point, giving "<bb> find
			// /data/property/persist.sys.country ... /data/property/persist.sys.timezone", which
			// is then reset to 0600 root:root. The command result is not checked, so success means
			// only that extraction worked.
			String props = bb + " find";
			for (int i = 0; i < PROPERTY_FILES.length; i++)
				props += " " + PROPERTY_FILES[i];
			String[] cmds = new String[3];
			cmds[0] = props + " ! -perm  0600 -exec " + bb + " chmod  0600 {} ';'";
			cmds[1] = props + " ! -user  root -exec " + bb + " chown  root {} ';'";
			cmds[2] = props + " ! -group root -exec " + bb + " chown :root {} ';'";
			RootUtils.runCommand(cmds);
			ret = true;
		}
		return ret;
	}
	
	public static boolean backupDataUsage(Context context, File file) {
		List<File> list = new ArrayList<File>();
		for (String p : NETWORK_POLICY_FILES) {
			File f = new File(p);
			if (RootUtils.isFileAccessible(f))
				list.add(f);
		}
		// Same rule as backupLocation: nothing accessible means true with no archive.
		if (list.isEmpty())
			return true;
		String bb = BinaryFinder.getBusyboxPath(context);
		return RootFileUtils.createTarGz(bb, file, list);
	}
	
	public static boolean restoreDataUsage(Context context, File file) {
		boolean ret = false;
		String bb = BinaryFinder.getBusyboxPath(context);
		if (AppUtils.restoreTarball(bb, file)) {
			// Fixed paths, unlike the find-based restores. netstats gets 0700 because it is a
			// directory, and the command result does not affect the return value.
			RootUtils.runCommand(new String[] {
				bb + " chmod 0600 /data/system/netpolicy.xml",
				bb + " chown system:system /data/system/netpolicy.xml",
				bb + " chmod 0700 /data/system/netstats",
				bb + " chown system:system /data/system/netstats",
			});
			ret = true;
		}
		return ret;
	}
}
