/*
 * Reacts to package install and removal broadcasts by keeping a copy of each installed package's
 * APK on external storage. Copies go under a configurable backup folder, split into system and
 * user subfolders. On install, if "backup_on_install" is on and no ".backup" marker file exists in
 * the app's files folder, it resolves the package's source path and copies the APK. On an
 * uninstall that is not part of an update, with "delete_on_uninstall" on, it removes the matching
 * copy. The shared preferences field is refreshed at the start of every broadcast, and both
 * helpers read the backup folder from it.
 */
package com.valdaza.app.managerfree.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PackageReceiver extends BroadcastReceiver {

	/**
	 * Set in onReceive before either helper runs; doBackup and deleteBackup depend on that order.
	 */
	private static SharedPreferences preferences;

	private static final String SYS_BACKUP = "system_apps/";
	private static final String USER_BACKUP = "user_apps/";

	private static final String TAG = "PackageReceiver";
	
	@Override
	public void onReceive(Context context, Intent intent) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		String action = intent.getAction();
		// The data string has the form "package:<name>", so the part after the colon is the
		// package name, e.g. "package:org.example.app" gives "org.example.app".
		String pkgName = intent.getDataString().split(":")[1];
		
		if (action.equals(Intent.ACTION_PACKAGE_ADDED)) {
			Log.i(TAG, "New package installed: " + pkgName + " performing backup: " +
					(new File("/data/data/com.valdaza.app.managerfree/files/.backup").exists() == false));
			if (preferences.getBoolean("backup_on_install", true) &&
					!new File("/data/data/com.valdaza.app.managerfree/files/.backup").exists()) {
				if (doBackup(context, pkgName))
					return;
				else
					Log.i(TAG, "Failed to backup " + pkgName);
			}
		} else if (action.equals(Intent.ACTION_PACKAGE_REMOVED)) {
			if (preferences.getBoolean("delete_on_uninstall", false)
					&& !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
				if (deleteBackup(context, pkgName))
					Log.i(TAG, "deleted backup for " + pkgName);
				else
					Log.i(TAG, "no backup found to delete for " + pkgName);
			}
		}
	}

	private static boolean doBackup(Context context, String packageName) {
		boolean done = false;

		PackageManager pm = context.getPackageManager();
		String source_dir = "";
		boolean isSystemApp = false;

		boolean isSdPresent = Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);
		String backup_folder = preferences.getString("backup_folder",
				"/mnt/sdcard/App_Manager/App_Backups");

		try {
			// If the package can't be found, source_dir stays empty, the check below skips the
			// copy, and the method returns false.
			source_dir = pm.getApplicationInfo(packageName, 0).sourceDir;
			isSystemApp = ((pm.getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_SYSTEM) != 0) ? true
					: false;
		} catch (NameNotFoundException e) {
			Log.d(TAG, "Failed getting package info for " + packageName);
		}

		if (isSdPresent && !source_dir.equals("")) {
			String subfolder = (isSystemApp) ? SYS_BACKUP : USER_BACKUP;
			File dir = new File(backup_folder, subfolder);
			File src = new File(source_dir);
			File dest = new File(dir, packageName + ".apk");
			
			boolean can_backup = true;
			// Paths under /data/app-private bypass the readability test, so can_backup stays true
			// for them; other sources must be readable.
			if (!source_dir.startsWith("/data/app-private") && !src.canRead()) {
				can_backup = false;
			}
			
			boolean dirReady = true;
			if (!dir.isDirectory()) {
				dirReady = dir.mkdirs();
			}

			if (can_backup && dirReady) {
				try {
					// copyFile wraps any I/O failure in a RuntimeException; the catch below turns
					// that into a false result.
					copyFile(src, dest);
					done = true;
					Log.i(TAG, "Backed up " + src + " to " + dest);
				} catch (Exception e) {}
			}
		}
		return done;
	}
	
	private static boolean deleteBackup(Context context, String pkgName) {
		boolean deleted = false;
		boolean isSdPresent = Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);
		String backup_folder = preferences.getString("backup_folder",
				"/mnt/sdcard/App_Manager/App_Backups");
		
		if (isSdPresent) {
			File dirUser = new File(backup_folder, USER_BACKUP);
			File dirSys = new File(backup_folder, SYS_BACKUP);
			
			File fileUser = new File(dirUser, pkgName + ".apk");
			File fileSys = new File(dirSys, pkgName + ".apk");
			
			// The user folder is checked first, and at most one copy is deleted even if both
			// folders hold one.
			if (fileUser.exists()) {
				deleted = fileUser.delete();
			} else if (fileSys.exists()) {
				deleted = fileSys.delete();
			}
		}
		
		
		return deleted;
	}
	
	private static void copyFile(File src, File dest) {
		InputStream in = null;
		OutputStream out = null;
		try {
			in = new FileInputStream(src);
			out = new FileOutputStream(dest);
			byte[] buf = new byte[1024];
			int len;
			// read returns -1 at end of stream, which ends the loop; each pass writes only the
			// bytes actually read into the 1 KB buffer.
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			in.close();
			out.close();
		} catch (FileNotFoundException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {}
			try {
				if (out != null)
					out.close();
			} catch (IOException e) {}
		}
	}

}
