/*
 * Builds the icon and display name shown for each APK entry of a backup listing, on a worker
 * thread. It resets the static collections it shares with NandroidRestoreView and copies the given
 * entries into selectedFiles. For each APK that is not this app's own package, it takes icon and
 * label from the installed app or the resolved file, then from a web lookup by package name, and
 * falls back to a default icon. Each kept entry is cached by path and added to files, which is
 * sorted before RefreshTask is posted to mainHandler.
 */
package com.valdaza.apps.rom.installer.nandroid;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;

import com.valdaza.apps.graphics.icon.IconUtils;
import com.valdaza.apps.root.file.FileInfo;
import com.valdaza.apps.util.download.WebUtils;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

class FileInfoLoader extends Thread
{

	final NandroidRestoreView owner;
	final List files;

	FileInfoLoader(NandroidRestoreView owner, List files)
	{
		super();
		this.owner = owner;
		this.files = files;
	}

	@Override
	public void run()
	{
		Looper.prepare();
		// All three shared collections are cleared first, so entries from an earlier load never
		// linger; the adapter reads files and infoCache directly.
		NandroidRestoreView.selectedFiles.clear();
		NandroidRestoreView.infoCache.clear();
		NandroidRestoreView.files.clear();

		List<FileInfo> selectedFiles = NandroidRestoreView.selectedFiles;
		selectedFiles.addAll(files);

		PackageManager pm = owner.getPackageManager();
		Resources res = owner.getResources();
		Context context = owner.getContext();
		String ourPackage = context.getPackageName();

		for (FileInfo info : selectedFiles) {
			// Only names ending in .apk, in any letter case, are cached and listed; other entries
			// are dropped.
			if (!info.name.toLowerCase().endsWith(".apk")) {
				continue;
			}
			boolean addToList = false;

			String pkg = owner.extractPackageName(info);
			if (TextUtils.equals(pkg, ourPackage)) {
				continue;
			}

			File sourceFile = null;
			try {
				// An installed package supplies its current APK as the source and sets the entry's
				// flag to true. Any failure falls back to resolveSourceFile, which never returns
				// null.
				ApplicationInfo installedInfo = pm.getApplicationInfo(pkg, 0);
				sourceFile = new File(installedInfo.sourceDir);
				addToList = true;
			} catch (Exception e) {
				sourceFile = owner.resolveSourceFile(pm, info, pkg);
			}

			Drawable icon = null;
			String displayName = null;

			if (sourceFile.exists() && sourceFile.canRead()) {
				PackageInfo pkgInfo = null;
				try {
					pkgInfo = pm.getPackageArchiveInfo(sourceFile.getPath(), 0);
					pkg = pkgInfo.packageName;
					pkgInfo.applicationInfo.sourceDir = sourceFile.getPath();
					pkgInfo.applicationInfo.publicSourceDir = sourceFile.getPath();
					icon = IconUtils.scaleIcon(res, pkgInfo.applicationInfo.loadIcon(pm));
					displayName = pkgInfo.applicationInfo.loadLabel(pm).toString();
				} catch (Exception e) {
				}
			}

			// Reached when no readable APK gave an icon. JSON is read from a web service and its
			// name and icon_full fields are used; any failure leaves the values to the fallbacks
			// below.
			if (pkg != null && icon == null) {
				try {
					String json = WebUtils.readText(String.format(
							"http://dev.appaware.com/1/app/show.json?p=%s&client_token=YOUR_CLIENT_TOKEN",
							pkg));
					JSONObject object = new JSONObject(json);
					String iconUrl = object.getString("icon_full");
					displayName = object.getString("name");
					URL url = new URL(iconUrl);
					InputStream stream = (InputStream) url.getContent();
					try {
						icon = Drawable.createFromStream(stream, "src name");
					} finally {
						stream.close();
					}
				} catch (Exception e) {
				}
			}

			if (icon == null) {
				icon = IconUtils.getDefaultIcon(res);
			}

			if (displayName == null) {
				displayName = pkg == null ? info.name : pkg;
			}

			// Other code reads this cache layout by index: [0] icon, [1] display name, [2] whether
			// the package was installed.
			Object[] data = new Object[] { icon, displayName, addToList };
			NandroidRestoreView.infoCache.put(info.path, data);
			NandroidRestoreView.files.add(info);
		}

		Collections.sort(NandroidRestoreView.files, new FileNameComparator(this));
		NandroidRestoreView.mainHandler.post(new RefreshTask(this));
	}
}
