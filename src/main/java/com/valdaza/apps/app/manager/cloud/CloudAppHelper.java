/*
 * Writes the icon PNG and JSON descriptor that go with an app backup, and relays backup events to
 * a BackupCallback. Each notify method wraps its arguments in a small Runnable and posts it to one
 * static Handler, so callbacks run on that handler's thread rather than the caller's.
 * broadcastBackupComplete parses a backed-up APK and posts a BACKUP_COMPLETE broadcast the same
 * way. The context passed to the constructor serves the package manager, the icon resources and
 * the broadcast.
 */
package com.valdaza.apps.app.manager.cloud;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.util.JsonWriter;
import android.util.Log;

import com.valdaza.apps.app.manager.backup2.ApkParseException;
import com.valdaza.apps.app.manager.backup2.AppLoader;
import com.valdaza.apps.app.manager.icons.BitmapDecoder;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.util.file.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class CloudAppHelper {
	
	/**
	 * Receives backup events; each method is called through a posted Runnable on the shared
	 * handler's thread.
	 */
	public interface BackupCallback {
		public void onProgress(File file, int progress);
		
		public void onFiles(AppInfo info, File[] backupFiles);
		
		public void onFlag(AppInfo info, boolean backupData);
		
		public void onCode(int code);
	}
	
	/**
	 * A Handler made with no arguments binds to the Looper of the thread that creates it, here the
	 * thread that first loads this class, and all notify and broadcast posts run there.
	 */
	final static Handler handler = new Handler();
	public static boolean iconCacheEnabled = true;
	public static boolean verboseLogging = false;
	public static boolean jsonEnabled = true;
	protected Context context;
	private PackageManager packageManager;
	
	public CloudAppHelper(Context context) {
		this.context = context;
	}
	
	private static void ensureParentDir(File file) {
		File parent = file.getParentFile();
		if (parent != null && !parent.exists())
			parent.mkdirs();
	}
	
	/**
	 * Backslashes are escaped before quotes so that the backslashes added for quotes are not
	 * doubled again: a"b becomes a\"b. A null value returns null.
	 */
	private static String escapeJson(String value) {
		if (value == null)
			return null;
		return value.replace("\\", "\\\\").replace("\"", "\\\"");
	}
	
	/**
	 * The PackageManager is fetched from the context on first use and then reused.
	 */
	public PackageManager getPackageManager() {
		if (packageManager == null)
			packageManager = context.getPackageManager();
		
		return packageManager;
	}
	
	/**
	 * Renders the app icon to a Bitmap and writes it to dst as PNG, creating parent folders first.
	 * It returns false when there is no bitmap or when writing fails.
	 */
	public boolean saveIcon(AppInfo info, File dst) {
		Bitmap icon = BitmapDecoder.toBitmap(info.getOrLoadIcon(context.getResources(),
				getPackageManager()));
		
		if (icon != null) {
			try {
				ensureParentDir(dst);
				
				FileOutputStream fos = new FileOutputStream(dst);
				try {
					// PNG is lossless, so the quality value of 100 has no effect on the output.
					icon.compress(Bitmap.CompressFormat.PNG, 100, fos);
				} finally {
					fos.close();
				}
				
				return true;
			} catch (Exception e) {
				Log.e("CloudAppHelper", "Failed saving the app icon to " + dst, e);
			}
		}
		
		return false;
	}
	
	/**
	 * Writes package_name, label, version_name, version_code and system as a JSON object to dst,
	 * creating parent folders first.
	 */
	public boolean saveJson(AppInfo info, File dst) {
		String packageName = info.packageName;
		String appLabel = info.getLabel(getPackageManager());
		String versionName = info.packageInfo.versionName;
		int versionCode = info.packageInfo.versionCode;
		boolean system = info.isSystem();
		
		ensureParentDir(dst);
		
		// The JsonWriter path runs only when the SDK level equals HONEYCOMB. On any other level,
		// or if it throws IOException, the code falls through to the hand-built string below.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.HONEYCOMB) {
			try {
				FileOutputStream fos = new FileOutputStream(dst);
				JsonWriter writer = new JsonWriter(new OutputStreamWriter(fos, "UTF-8"));
				try {
					writer.setIndent("\t");
					writer.beginObject();
					writer.name("package_name").value(packageName);
					writer.name("label").value(appLabel);
					writer.name("version_name").value(versionName);
					writer.name("version_code").value(versionCode);
					writer.name("system").value(system);
					writer.endObject();
				} finally {
					writer.close();
				}
				return true;
			} catch (IOException e) {
				Log.e("CloudAppHelper", "Failed writing data to " + dst, e);
			}
		}
		
		// Fallback: build the same JSON by hand
		String json = new StringBuilder().append("{\n")
				.append("\t\"package_name\": \"" + escapeJson(packageName) + "\",\n")
				.append("\t\"label\": \"" + escapeJson(appLabel) + "\",\n")
				.append("\t\"version_name\": \"" + escapeJson(versionName) + "\",\n")
				.append("\t\"version_code\": " + Integer.toString(versionCode) + ",\n")
				.append("\t\"system\": " + (system ? "true" : "false") + "\n")
				.append("}").toString();
		
		// The result depends on FileUtils.writeString.
		return FileUtils.writeString(dst, json);
	}
	
	/**
	 * An APK that fails to parse throws ApkParseException, which is caught, and no broadcast is
	 * sent.
	 */
	public void broadcastBackupComplete(File apk) {
		try {
			AppInfo info = AppLoader.loadArchive(getPackageManager(), apk, 4096);
			handler.post(new BackupCompleteRunnable(this, info));
		} catch (ApkParseException e) {
		}
	}
	
	/**
	 * A null callback is ignored. Otherwise the files are handed to onFiles later on the handler
	 * thread, so the array should not be changed after this call.
	 */
	public static void notifyFiles(final BackupCallback callback, final AppInfo info, final File[] backupFiles) {
		if (callback != null)
			handler.post(new FilesReadyRunnable(callback, info, backupFiles));
	}
	
	public static void notifyFlag(final BackupCallback callback, final AppInfo info, final boolean backupData) {
		if (callback != null)
			handler.post(new AppFlagRunnable(callback, info, backupData));
	}
	
	public static void notifyProgress(final BackupCallback callback, final File file, final int progress) {
		if (callback != null)
			handler.post(new FileProgressRunnable(callback, file, progress));
	}
	
	public static void notifyCode(final BackupCallback callback, final int code) {
		if (callback != null)
			handler.post(new ProgressRunnable(callback, code));
	}
}
