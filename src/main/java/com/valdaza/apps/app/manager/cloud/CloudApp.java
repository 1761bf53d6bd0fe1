/*
 * Describes one app backup held in a cloud account and makes it parcelable so it can move between
 * Android components. Instances come from fromAppInfo or from CloudAppCreator, which reads fields
 * back in the exact order writeToParcel writes them. getIcon tries the shared ImageCache first,
 * then a provider-specific loader that reuses or refills a PNG under the external cache dir, then
 * the system default icon. Formatted date and size strings are cached on the instance between
 * calls.
 */
package com.valdaza.apps.app.manager.cloud;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.format.Formatter;
import android.util.Log;
import android.widget.ImageView;

import com.box.androidlib.ResponseListeners.FileDownloadListener;
import com.dropbox.client2.DropboxAPI;
import com.valdaza.apps.app.manager.cloud.dropbox.DropboxBackup;
import com.valdaza.apps.app.manager.icons.ImageCache;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.box.BoxHelper;
import com.valdaza.apps.dialog2.DriveClient;
import com.valdaza.apps.dialog2.DriveFile;
import com.valdaza.apps.dropbox.DropboxManager;
import com.valdaza.apps.util.file.StorageUtils;
import com.jrummyapps.app.resources.Resources2;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public class CloudApp implements Parcelable {
	
	/**
	 * Parcels store this enum by ordinal, so reordering or inserting constants changes how already
	 * written parcels are read back.
	 */
	public enum CloudProvider {
		Dropbox, Box, GoogleDrive
	}
	
	/**
	 * Caches for formatDate and getFormattedSize; they are not parceled, so a copy read from a
	 * Parcel starts with them empty.
	 */
	private String cachedDate;
	private String cachedDateFormat;
	private String cachedSize;
	
	public static final Comparator<CloudApp> NAME_COMPARATOR = new NameComparator();
	public static final Creator<CloudApp> CREATOR = new CloudAppCreator();
	public CloudProvider provider;
	public Drawable icon;
	public String label;
	public String packageName;
	public String versionName;
	public int versionCode;
	public boolean system;
	public long size;
	public long date;
	public boolean downloaded;
	public boolean dataDownloaded;
	public String apkPath;
	public String tarPath;
	public String iconPath;
	public String jsonPath;
	public boolean hasExtra;
	/**
	 * Read by loadDriveIcon only when it holds exactly four entries; when it is null,
	 * writeToParcel writes a count of 0 and the reader leaves it null.
	 */
	public String[] driveFileIds;
	public long appSize;
	public long dataSize;
	public long cacheSize;
	public long obbSize;
	/**
	 * Neither icon nor extra is written to the Parcel, so an unparceled copy has to rebuild its
	 * icon through getIcon.
	 */
	public Object extra;
	
	public static class Options {
		public DriveFile primary;
		public DriveFile secondary;
		public DriveFile tertiary;
		public DriveFile quaternary;
	}
	
	public String getFormattedDate() {
		return formatDate("MMM dd, yyyy hh:mm:ss a");
	}
	
	@SuppressLint("SimpleDateFormat")
	public String formatDate(String format) {
		if (cachedDate == null || !format.equals(cachedDateFormat)) {
			DateFormat df = new SimpleDateFormat(format);
			cachedDate = df.format(date);
			cachedDateFormat = format;
		}
		return cachedDate;
	}
	
	/**
	 * The size is formatted on the first call only, and later calls return that same string.
	 */
	public String getFormattedSize(Context context) {
		if (cachedSize == null) {
			cachedSize = Formatter.formatFileSize(context, size);
		}
		
		return cachedSize;
	}
	
	/**
	 * When the cache misses, the provider loader's result goes into this.icon, and a null result
	 * is replaced by the platform default icon. For Box the loader returns null while its download
	 * runs, so the default shows first and BoxIconCallback swaps in the real icon when the file
	 * arrives.
	 */
	public Drawable getIcon(Context context) {
		Drawable icon = ImageCache.getInstance().getDrawable(context, packageName);
		if (icon != null)
			this.icon = icon;
		else {
			switch (provider) {
			case Dropbox:
				this.icon = getDropboxIcon(context);
				break;
			
			case GoogleDrive:
				DriveClient client = DriveClient.getInstance(context);
				if (client != null)
					this.icon = loadDriveIcon(client, context);
				break;
			
			case Box:
				this.icon = getBoxIcon(context);
				break;
			}
			
			if (this.icon == null)
				this.icon = context.getResources().getDrawable(Resources2.Drawables.sym_def_app_icon);
		}
		
		return this.icon;
	}
	
	/**
	 * Reuses gdrive/<packageName>.png from the external cache when it decodes, otherwise downloads
	 * the file named by driveFileIds[2] into that path and decodes it. It returns null if the ids
	 * are missing, the download fails or an exception is logged.
	 */
	public Drawable loadDriveIcon(DriveClient drive, Context context) {
		File cache = StorageUtils.getExternalCacheDir(context);
		File gdrive = new File(cache, "gdrive");
		File digitalCopy = new File(gdrive, packageName + ".png");
		
		Drawable drawable = null;
		if (digitalCopy.exists()) {
			try {
				drawable = Drawable.createFromPath(digitalCopy.getAbsolutePath());
			} catch (Exception e) {
				Log.e("CloudApp", "Failed getting icon from cache for " + label, e);
			}
		}
		
		if (drawable != null)
			return drawable;
		
		// A copy that exists but would not decode is deleted before downloading again; if there is
		// no copy, the parent folder is created so the download has somewhere to write.
		try {
			if (digitalCopy.exists()) {
				digitalCopy.delete();
			} else {
				digitalCopy.getParentFile().mkdirs();
			}
			
			if (driveFileIds != null && driveFileIds.length == 4) {
				// the third entry holds the Drive file id of the icon
				if (DriveClient.downloadFile(drive, driveFileIds[2], digitalCopy)) {
					drawable = Drawable.createFromPath(digitalCopy.getAbsolutePath());
				}
				
			}
		} catch (Exception e) {
			Log.e("CloudApp", "Failed getting the icon for " + label + " on Drive", e);
		}
		
		return drawable;
	}
	
	/**
	 * Uses box.com/<packageName>.png from the cache when it decodes. Otherwise it starts a
	 * download and returns null at once, leaving BoxIconCallback to set the icon and update
	 * imageView later.
	 */
	public Drawable loadBoxIcon(Context context, ImageView imageView) {
		File cache = StorageUtils.getExternalCacheDir(context);
		File gdrive = new File(cache, "box.com");
		File digitalCopy = new File(gdrive, packageName + ".png");
		
		Drawable drawable = null;
		if (digitalCopy.exists()) {
			try {
				drawable = Drawable.createFromPath(digitalCopy.getAbsolutePath());
			} catch (Exception e) {
				Log.e("CloudApp", "Failed getting icon from cache for " + label, e);
			}
		}
		
		if (drawable != null)
			return drawable;
		
		try {
			BoxHelper box = new BoxHelper(context);
			// Without a Box login no download is tried: the current icon, or the default one, is
			// returned straight away.
			if (!box.isLoggedIn())
				return icon != null ? icon : context.getResources().getDrawable(Resources2.Drawables.sym_def_app_icon);
			
			if (digitalCopy.exists()) {
				digitalCopy.delete();
			} else {
				digitalCopy.getParentFile().mkdirs();
			}
			
			// Here iconPath holds a numeric Box file id rather than a path; a value that does not
			// parse throws and is caught and logged below, so null is returned.
			long fileId = Long.parseLong(iconPath);
			// the download runs asynchronously; the callback sets the icon when done
			FileDownloadListener callback = new BoxIconCallback(this, digitalCopy, imageView);
			box.getBoxClient().download(box.getAuthToken(), fileId, digitalCopy, null, callback);
		} catch (Exception e) {
			Log.e("CloudApp", "Failed getting the icon for " + label + " on Drive", e);
		}
		
		return null;
	}
	
	public Drawable getBoxIcon(Context context) {
		return loadBoxIcon(context, null);
	}
	
	/**
	 * The cache file takes the last segment of iconPath: for example "a/b/pkg.png" gives
	 * "pkg.png", and a path with no slash is used whole because lastIndexOf returns -1. When the
	 * cached file is missing or unreadable and Dropbox is logged in, a 64x64 PNG thumbnail is
	 * fetched into it; any failure yields null.
	 */
	public Drawable getDropboxIcon(Context context) {
		File cache = StorageUtils.getExternalCacheDir(context);
		File dropbox = new File(cache, "dropbox");
		String filename = iconPath.substring(iconPath.lastIndexOf("/") + 1);
		File digitalCopy = new File(dropbox, filename);
		
		// First try to load the icon from file
		Drawable drawable = null;
		if (digitalCopy.exists()) {
			try {
				drawable = Drawable.createFromPath(digitalCopy.getAbsolutePath());
			} catch (Exception e) {
				// Cached copy unreadable, fetch it again below
			}
		}
		
		// If that didn't work try to reload a new copy from Dropbox
		if (drawable == null) {
			try {
				DropboxManager dm = DropboxManager.getInstance(context);
				
				if (dm.isLoggedIn()) {
					FileOutputStream fos = new FileOutputStream(digitalCopy);
					dm.session.getThumbnail(iconPath, fos, DropboxAPI.ThumbSize.ICON_64x64, DropboxAPI.ThumbFormat.PNG, null);
					drawable = Drawable.createFromPath(digitalCopy.getAbsolutePath());
				}
			} catch (Exception e) {
			}
		}
		
		return drawable;
	}
	
	/**
	 * Builds a Dropbox entry for a local backup: date is the current time, the downloaded flags
	 * reflect whether the local APK and data files exist, and the four remote paths are
	 * DropboxBackup.backupLocation/<packageName> with .apk, .tar.gz, .png and .json.
	 */
	public static CloudApp fromAppInfo(Context context, AppInfo info) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		CloudApp app = new CloudApp();
		app.provider = CloudProvider.Dropbox;
		app.icon = info.getIcon();
		app.label = info.getLabel(context.getPackageManager());
		app.packageName = info.packageName;
		app.versionName = info.getVersionName();
		app.versionCode = info.packageInfo.versionCode;
		app.system = info.isSystem();
		app.size = info.getBackupSize(prefs);
		app.date = (new Date()).getTime();
		app.downloaded = info.getApkFile(prefs).exists();
		app.dataDownloaded = info.getDataFile(prefs).exists();
		app.apkPath = DropboxBackup.backupLocation + File.separator + info.packageName + ".apk";
		app.tarPath = DropboxBackup.backupLocation + File.separator + info.packageName + ".tar.gz";
		app.iconPath = DropboxBackup.backupLocation + File.separator + info.packageName + ".png";
		app.jsonPath = DropboxBackup.backupLocation + File.separator + info.packageName + ".json";
		
		// A backup size of 0 falls back to the app's total size, so the list still shows a figure.
		if (app.size == 0)
			app.size = info.getTotalSize();
		
		return app;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Field order here is the wire format that CloudAppCreator.readCloudApp reads back, so any
		// change must be made in both places; booleans are written as ints 1 or 0.
		dest.writeInt(provider.ordinal());
		dest.writeString(label);
		dest.writeString(packageName);
		dest.writeString(versionName);
		dest.writeInt(versionCode);
		dest.writeInt(system ? 1 : 0);
		dest.writeLong(size);
		dest.writeLong(date);
		dest.writeInt(downloaded ? 1 : 0);
		dest.writeInt(dataDownloaded ? 1 : 0);
		dest.writeString(apkPath);
		dest.writeString(tarPath);
		dest.writeString(iconPath);
		dest.writeString(jsonPath);
		dest.writeInt(hasExtra ? 1 : 0);
		// The explicit count lets the reader skip the array when it is 0 and otherwise allocate a
		// String[] of that size for readStringArray to fill.
		dest.writeInt(driveFileIds != null ? driveFileIds.length : 0);
		if (driveFileIds != null)
			dest.writeStringArray(driveFileIds);
		
		dest.writeLong(appSize);
		dest.writeLong(dataSize);
		dest.writeLong(cacheSize);
		dest.writeLong(obbSize);
	}
}
