/*
 * Lets the user pick apps to hide and stores the choice as a comma-separated package list in
 * preferences. The manager keeps its own AppInfo copies, and showDialog marks those already hidden
 * before showing them in a grid dialog. There ItemClickListener toggles selection and
 * SaveClickListener writes the selected names. With no apps, showDialog first loads them through
 * LoadAppsThread and AppsLoadListener, which call showDialog again once apps are present.
 */
package com.valdaza.apps.app.manager.hiddenapps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdaza.apps.app.manager.actions2.AppList;
import com.valdaza.apps.app.manager.backup2.AppLoader;
import com.valdaza.apps.app.manager.filter.AppManagerPreferences2;
import com.valdaza.apps.app.manager.list.DisplayOptions;
import com.valdaza.apps.app.manager.list.DisplayOptions.BackgroundStyle;
import com.valdaza.apps.app.manager.list.DisplayOptions.LayoutStyle;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import com.jrummyapps.resources.AppResources;

import java.util.ArrayList;
import java.util.List;

public class HiddenAppsManager {

	public interface OnSavedListener {
		public void onSaved();
	}

	/**
	 * Preference store named "hidden_apps_list"; setPrefix changes the prefix SaveClickListener
	 * puts before its key.
	 */
	AppManagerPreferences2 prefs;

	Context context;

	List<AppInfo> apps;

	/**
	 * Filled from preferences by showDialog and by LoadAppsThread.
	 */
	List<String> hiddenPackages;

	private int theme;

	ThemedDialog loadingDialog;

	AppLoader appLoader;

	OnSavedListener onSavedListener;

	public HiddenAppsManager(Context c, List<AppInfo> apps) {
		this(c, ThemedDialog.defaultTheme, apps);
	}

	public HiddenAppsManager(Context c, int theme, List<AppInfo> apps) {
		prefs = new AppManagerPreferences2(c, "hidden_apps_list");
		appLoader = new AppLoader(c);
		this.apps = new ArrayList<AppInfo>();
		context = c;
		this.theme = theme;
		setApps(apps);
	}

	public HiddenAppsManager setOnSavedListener(OnSavedListener listener) {
		onSavedListener = listener;
		return this;
	}

	public HiddenAppsManager setPrefix(String prefix) {
		prefs.setPrefix(prefix);
		return this;
	}

	/**
	 * A null argument keeps the current apps; otherwise they are replaced, and an empty list makes
	 * the next showDialog load all apps.
	 */
	public void setApps(List<AppInfo> apps) {
		if (apps != null) {
			this.apps.clear();
			// Don't modify original list
			for (AppInfo app : apps) {
				AppInfo appInfo = new AppInfo(app.packageInfo);
				this.apps.add(appInfo);
			}
		}
	}

	public void startLoading() {
		new LoadAppsThread(this).start();
	}

	public void showDialog() {
		if (apps == null || apps.isEmpty()) {
			startLoading();
		} else {
			// Load previously hidden apps
			hiddenPackages = prefs.getHiddenPackages();
			for (AppInfo app : apps) {
				// An app starts selected when its package name is in the saved list.
				app.selected = hiddenPackages.contains(app.packageName);
			}
			DisplayOptions options = new DisplayOptions().setLayoutStyle(
					LayoutStyle.Simple_Grid).setBackgroundStyle(
					BackgroundStyle.Transparent).setShowIcons(false)
					.setShowBackupIndicator(false)
					.setShowRunningIndicator(false);
			options.showBackgroundHighlight = false;

			View view = ((LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(AppResources.LayoutIds.lv_main, null);

			final AppList adapter = new AppList(context, (ViewGroup) view,
					"hidden_apps_list").setAutoSort(false);
			adapter.setOnItemClickListener(new ItemClickListener(this, adapter));
			adapter.setDisplayOption(options);
			adapter.setApps(apps);
			adapter.hideEmptyView();

			ThemedDialog.DialogBuilder builder = new ThemedDialog.DialogBuilder(
					context, theme);
			builder.setTitleRes(AppResources.StringIds.m_hide_apps);
			builder.setCustomView(view);
			builder.setNegativeButton(AppResources.StringIds.db_cancel,
					new CancelClickListener(this));
			builder.setPositiveButton(AppResources.StringIds.db_save,
					new SaveClickListener(this));
			builder.show();
		}
	}

	/**
	 * Joins with commas, so {"a.b", "c.d"} becomes "a.b,c.d", and stores the result through
	 * setString2 under "__hidden_packages" with no prefix added here.
	 */
	public static void saveHiddenPackages(AppManagerPreferences2 prefs,
			String[] packages) {
		StringBuilder pString = new StringBuilder();
		for (String pkg : packages) {
			if (pString.toString().length() > 0)
				pString.append(",");
			pString.append(pkg);
		}
		prefs.setString2("__hidden_packages", pString.toString());
	}
}
