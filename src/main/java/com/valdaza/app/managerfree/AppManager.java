package com.valdaza.app.managerfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * State that the older app manager's screens share: theme, fonts, root and memory flags, the default
 * backup folder, the preferences and the installed apps.
 */
public class AppManager {
	public static final String BACKUP_FOLDER = "/mnt/sdcard/App_Manager/App_Backups";
	public static int mTheme;
	public static boolean mUseFonts;
	public static Typeface SUB_FONT;
	public static boolean mRootEnabled;
	public static boolean mShowProcessMemory;
	public static SharedPreferences preferences;
	public static List<App> mAllApps = new ArrayList<App>();

	/** Reads the preferences and theme, and lists the installed apps once. */
	public static void init(Context context) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		mTheme = preferences.getInt("theme", 2);
		if (!mAllApps.isEmpty()) {
			return;
		}
		PackageManager pm = context.getPackageManager();
		for (ApplicationInfo info : pm.getInstalledApplications(0)) {
			App app = new App();
			app.setTitle(pm.getApplicationLabel(info).toString());
			app.setIcon(info.loadIcon(pm));
			app.setPackageName(info.packageName);
			app.mSystemApp = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
			mAllApps.add(app);
		}
	}
}
