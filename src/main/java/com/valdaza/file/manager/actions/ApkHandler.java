/*
 * Reads an APK file's application info, icon, label and package name, then shows a dialog to
 * install or uninstall it or to browse its contents. showDialog loads the data lazily on first
 * use. The button listeners read the package-private fields context, fileInfo, packageName,
 * installed and callback, so those must be set before any button is pressed.
 */
package com.valdaza.file.manager.actions;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.file.manager.chooser.FileBrowser;
import com.valdaza.file.manager.chooser.FileItem;
import com.valdaza.file.manager.filetypes.DialogTheme;
import com.jrummyapps.resources.R;

/**
 * <p>
 * This class loads the Application information from an APK file and
 * displays a simple dialog. The user has a choice to install, uninstall,
 * or view the contents of the APK file.
 * </p>
 */
public class ApkHandler {

	FileItem fileInfo;
	Context context;
	String packageName;
	boolean installed;
	FileBrowser callback;
	private PackageManager packageManager;
	private ApplicationInfo applicationInfo;
	private Drawable icon;
	private String label;
	private boolean loaded;

	private int theme;

	public ApkHandler(FileBrowser callback, FileItem fileInfo) {
		this(callback, fileInfo, DialogTheme.getTheme());
	}

	public ApkHandler(FileBrowser callback, FileItem fileInfo, int theme) {
		this.callback = callback;
		context = callback.context;
		this.fileInfo = fileInfo;
		this.theme = theme;
		packageManager = context.getPackageManager();
	}

	public ApplicationInfo loadApplicationInfo() {
		String path = fileInfo.getPath();
		PackageInfo pkg = packageManager.getPackageArchiveInfo(path, 0);
		ApplicationInfo ai = null;
		if (pkg != null) {
			ai = pkg.applicationInfo;
			// Pointing both source paths at the archive makes loadIcon and loadLabel below read
			// resources from this file.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
				ai.sourceDir = path;
				ai.publicSourceDir = path;
			}
		}
		return ai;
	}

	public void load() {
		applicationInfo = loadApplicationInfo();
		if (applicationInfo != null) {
			try {
				icon = applicationInfo.loadIcon(packageManager);
			} catch (java.lang.OutOfMemoryError e) {
				Log.e("APKhandler", "Error getting icon for " + fileInfo);
			}
			label = applicationInfo.loadLabel(packageManager).toString();
			packageName = applicationInfo.packageName;
			try {
				// installed becomes true only when an installed package with this name has the
				// same sourceDir, which on FROYO and later is this file's path. If no such package
				// exists, NameNotFoundException leaves installed false.
				if (packageManager.getPackageInfo(packageName, 0).applicationInfo.sourceDir.equals(applicationInfo.sourceDir))
					installed = true;
			} catch (PackageManager.NameNotFoundException e) {}
		}
		// Set even when the archive could not be parsed, so showDialog never repeats a failed
		// load.
		loaded = true;
	}

	public void showDialog() {
		if (!loaded)
			load();
		new DialogBuilder(context, theme).setTitle(R.string.dt_apk_handler).setIcon(icon)
				.setMessage(context.getString(R.string.dm_apk_handler, label))
				.setNegativeButton(R.string.db_cancel, new ApkCancelListener(this)).setNeutralButton(R.string.db_view, new ApkViewListener(this))
				.setPositiveButton(installed ? R.string.db_uninstall : R.string.db_install, new ApkActionListener(this))
				.show();
	}

}
