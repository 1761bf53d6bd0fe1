/*
 * Activity that shows an app's details, taken either from an APK file in the intent data or from
 * extras, alongside a sliding side menu and a one-time tutorial. onCreate reduces its inputs to an
 * AppInfo, a PackageInfo, a package name and a running task. It tries them in that order until one
 * fills the AppInfoPanel, and otherwise falls back to process info or a load error. The sliding
 * menu is built first so that its Listener exists when the resolved AppInfo is handed to it at the
 * end.
 */
package com.valdaza.apps.app.manager.activities;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.espian.showcaseview.ShowcaseView;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.valdaza.apps.app.manager.appinfo.AppInfoPanel;
import com.valdaza.apps.app.manager.appinfo.Listener;
import com.valdaza.apps.app.manager.backup2.ApkParseException;
import com.valdaza.apps.app.manager.backup2.AppLoader;
import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.icons.AppIconLoader;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.task.manager.types.Task;
import com.valdaza.apps.task.manager.util.TaskLoader;
import com.jrummyapps.resources3.ResourceIds.DimenIds;
import com.jrummyapps.resources3.ResourceIds.DrawableIds;
import com.jrummyapps.resources3.ResourceIds.LayoutIds;
import com.jrummyapps.resources3.ResourceIds.StringIds;
import com.jrummyapps.resources3.ResourceIds.ViewIds;

import java.io.File;

public class AppInfoActivity extends com.jeremyfeinstein.slidingmenu.lib.a.a_2 {

	SharedPreferences	prefs;
	private AppInfoPanel			infoLoader;
	private Listener				slidingHelper;
	private ShowcaseView			tutorialShowcase;

	public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		setContentView(LayoutIds.app_details_layout);

		// This must run first because slidingHelper is used at the end of onCreate.
		setupSlidingMenu();

		File file = null;
		AppInfo info = null;
		PackageInfo pkgInfo = null;
		String packageName = null;
		Task taskInfo = null;
		boolean addSlidingMenu = true;

		Bundle extras;
		Uri data = getIntent().getData();
		// A file path from the data URI takes priority: when it is present, the extras are never
		// read.
		if (data != null && data.getPath() != null) file = new File(data.getPath());

		// Startup fails only when both the file and the extras are missing; either one alone is
		// enough.
		if ((extras = getIntent().getExtras()) == null && file == null)
			throw new RuntimeException("You must add the extras to load the app info.");

		// Get the shared preferences
		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// Get the app info loader
		infoLoader = new AppInfoPanel(this);

		if (file != null) {
			try {
				// An archive that cannot be parsed closes the activity before any details are
				// shown.
				info = AppLoader.loadArchive(getPackageManager(), file, PackageManager.GET_PERMISSIONS);
				pkgInfo = info.packageInfo;
				packageName = info.packageName;
				addSlidingMenu = true;
			} catch (ApkParseException e) {
				finish();
				return;
			}
		} else {
			// show_sliding_menu defaults to true when the key is absent.
			addSlidingMenu = extras.getBoolean("show_sliding_menu", true);
			// An app_info parcel wins over package_name and package_info, while task_info is read
			// in both branches.
			if (extras.containsKey("app_info")) {
				info = extras.getParcelable("app_info");
				packageName = info.packageName;
				pkgInfo = info.packageInfo;
				taskInfo = extras.getParcelable("task_info");
			} else {
				packageName = extras.getString("package_name");
				pkgInfo = extras.getParcelable("package_info");
				taskInfo = extras.getParcelable("task_info");
			}
		}

		// The name is filled in from PackageInfo so the task lookup and the name-based fallback
		// can still run.
		if (packageName == null && pkgInfo != null) packageName = pkgInfo.packageName;

		// The running process is looked up only when none was passed in.
		if (taskInfo == null && packageName != null) taskInfo = TaskLoader.findTask(packageName);

		// The sources are tried in order: AppInfo, then PackageInfo, then a fresh lookup by name,
		// and the first success stops the chain. For example, with an app_info extra no
		// PackageManager query is made.
		boolean infoLoaded = setupFromAppInfo(info) || setupFromPackageInfo(pkgInfo)
				|| setupFromPackageName(packageName);

		// With neither app details nor a process available, only the error is left visible.
		if (!infoLoaded && taskInfo == null) {
			infoLoader.hideSections();
			infoLoader.showLoadError();
		}

		// The PackageInfo the panel ended up showing is wrapped so the sliding menu still receives
		// an AppInfo.
		if (infoLoaded && info == null) info = new AppInfo(infoLoader.getPackageInfo());

		// No process info for APK files and backups
		if (info != null && taskInfo != null) {
			if (info.fromApkFile || info.isBackup()) taskInfo = null;
		}

		if (taskInfo != null) {
			// The second argument is true when no app details loaded. In that case the sections
			// are hidden, and the title and icon come from the task instead.
			infoLoader.showProcessInfo(taskInfo, !infoLoaded);
			if (!infoLoaded) {
				infoLoader.hideSections();
				getSupportActionBar().setTitle(taskInfo.getLabel(getPackageManager()));
				getSupportActionBar().setIcon(taskInfo.getIcon(this));
			}
		}

		// Otherwise the menu stays attached but touch can no longer open it.
		if (info != null && addSlidingMenu) {
			slidingHelper.setAppInfo(info);
			infoLoader.infoListener = slidingHelper;
		} else
			a().setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
	}

	public void onDestroy() {
		infoLoader.release();
		super.onDestroy();
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// The tutorial appears on Ice Cream Sandwich and later until the
		// showed_app_details_tutorial preference becomes true.
		if (shouldShowTutorial()) showTutorial();
		return super.onCreateOptionsMenu(menu);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// A visible tutorial is hidden before b() runs.
				if (isTutorialShowing()) tutorialShowcase.hide();
				b();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Before Eclair the back key is not routed to onBackPressed, so it is forwarded by hand
		// here; super.onKeyDown still runs afterwards.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR) {
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onBackPressed() {
		// Back does nothing while the tutorial is visible, so the tutorial must be dismissed
		// first.
		if (!isTutorialShowing()) finish();
	}

	private boolean shouldShowTutorial() {
		return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
				&& (!prefs.getBoolean("showed_app_details_tutorial", false));
	}

	private void showTutorial() {
		// The details layout stays hidden behind the showcase.
		findViewById(ViewIds.app_details_layout).setVisibility(View.GONE);
		final String title = getString(StringIds.tut_app_actions_title);
		final String details = getString(StringIds.tut_app_actions_details);

		ShowcaseView.ConfigOptions config = new ShowcaseView.ConfigOptions();
		config.block = false;

		tutorialShowcase = ShowcaseView.insertShowcaseView(0, 0, this, title, details, config);
		tutorialShowcase.setOnShowcaseEventListener(new ShowTutorialListener(this));
	}

	private boolean isTutorialShowing() {
		// This returns false until showTutorial has created the showcase.
		return tutorialShowcase == null ? false : tutorialShowcase.isShown();
	}

	private void setupSlidingMenu() {
		View slide = View.inflate(this, LayoutIds.app_details_slide, null);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		a(true);
		slidingHelper = new Listener(this, (ViewGroup) slide);
		setBehindContentView(slide);
		a(true);
		SlidingMenu sm = a();
		sm.setShadowWidthRes(DimenIds.shadow_width);
		sm.setShadowDrawable(DrawableIds.shadow);
		sm.setBehindOffsetRes(DimenIds.actionbar_home_width);
		// The behind view scrolls at a quarter of the speed of the view above it.
		sm.setBehindScrollScale(0.25f);
		// onCreate switches this to TOUCHMODE_NONE when there is no AppInfo or the menu is turned
		// off.
		sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
	}

	private boolean setupFromPackageName(String packageName) {
		boolean infoLoaded = false;
		if (packageName != null) {
			try {
				PackageInfo info = getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
				infoLoaded = setupFromPackageInfo(info);
			} catch (PackageManager.NameNotFoundException e) {
			} catch (Exception e) {
			}
		}
		return infoLoaded;
	}

	/**
	 * Shows an installed package, starts its icon load, and sets the title to its label and the
	 * subtitle to its short version. Returns false only when given null.
	 */
	private boolean setupFromPackageInfo(PackageInfo pkgInfo) {
		boolean infoLoaded = false;
		if (pkgInfo != null) {
			infoLoader.showInstalledInfo(pkgInfo);
			AppIconLoader.load(this, new AppIconLoadListener(this), pkgInfo.applicationInfo);

			getSupportActionBar().setTitle(pkgInfo.applicationInfo.loadLabel(getPackageManager()).toString());
			getSupportActionBar().setSubtitle(
					getString(StringIds.subtitle_version, AppUtils.getShortVersionName(pkgInfo)));
			infoLoaded = true;
		}
		return infoLoaded;
	}

	/**
	 * Works like setupFromPackageInfo, but shows backup details when info is a backup and uses
	 * AppIconUpdateListener for the icon.
	 */
	private boolean setupFromAppInfo(AppInfo info) {

		boolean infoLoaded = false;
		if (info != null) {
			if (info.isBackup())
				infoLoader.showBackupInfo(info.packageInfo);
			else
				infoLoader.showInstalledInfo(info.packageInfo);

			AppIconLoader.load(this, new AppIconUpdateListener(this), info.applicationInfo);

			getSupportActionBar().setTitle(info.applicationInfo.loadLabel(getPackageManager()).toString());
			getSupportActionBar().setSubtitle(
					getString(StringIds.subtitle_version, AppUtils.getShortVersionName(info.packageInfo)));
			infoLoaded = true;
		}
		return infoLoaded;
	}

}
