/*
 * Shows installed apps in a list or grid, keeping every loaded app in allApps and the filtered,
 * sorted subset in visibleApps, and handles selection, click actions, filters, app groups, search
 * and a storage color bar. AppLoadThread loads apps off the main thread and posts them back
 * through SetAppsRunnable, which calls setApps. setApps reapplies the current filter, and the
 * filter rebuilds visibleApps, drops hidden packages, sorts both lists and redraws the adapter.
 * PackageChangeReceiver edits allApps when packages change, and RefreshThread keeps posting
 * RefreshRunnable so running-app views stay current. Each instance is kept in a static map under
 * its list name from initialize until destroy.
 */
package com.valdaza.apps.app.manager.actions2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.valdaza.apps.app.manager.actions2.AppGroups.AppGroup;
import com.valdaza.apps.app.manager.actions2.AppGroups.GroupChosenListener;
import com.valdaza.apps.app.manager.actions3.AppActionsDialog;
import com.valdaza.apps.app.manager.appinfo.AppInfoPanel;
import com.valdaza.apps.app.manager.backup2.AppFilters.FilterType;
import com.valdaza.apps.app.manager.backup2.AppLoader;
import com.valdaza.apps.app.manager.backup2.AppLoader.LoadListener;
import com.valdaza.apps.app.manager.backup2.AppSorter;
import com.valdaza.apps.app.manager.backup2.AppSorter.SortType;
import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.filter.AppFilter;
import com.valdaza.apps.app.manager.filter.AppManagerPreferences2;
import com.valdaza.apps.app.manager.hiddenapps.HiddenAppsManager;
import com.valdaza.apps.app.manager.list.AppListAdapter;
import com.valdaza.apps.app.manager.list.DisplayOptions;
import com.valdaza.apps.app.manager.list.DisplayOptions.BackgroundStyle;
import com.valdaza.apps.app.manager.list.DisplayOptions.LayoutStyle;
import com.valdaza.apps.app.manager.menu.AppSelectionCallback;
import com.valdaza.apps.app.manager.menu.MenuHandler;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.box.BoxHelper;
import com.valdaza.apps.dialog2.DriveClient;
import com.valdaza.apps.dropbox.DropboxManager;
import com.valdaza.apps.linearcolorbar.StorageBarController.StorageBarType;
import com.valdaza.apps.views.ListGridContainer;
import com.valdaza.apps.views.ViewContext;
import com.jrummyapps.resources.AppResources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Serves as its own item click, long click, app button click and group chosen listener, and the
 * constructor wires up all four.
 */
public class AppList extends ListGridContainer implements
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
		AppListAdapter.OnAppClickListener, GroupChosenListener {

	/**
	 * Filter used when preferences hold no saved filter type.
	 */
	protected static final FilterType defaultFilter = FilterType.All_Apps;
	/**
	 * Live lists keyed by list name. initialize adds an entry and replaces any earlier list with
	 * the same name; destroy removes the entry.
	 */
	private static HashMap<String, AppList> instances = new HashMap<String, AppList>();

	/**
	 * visibleApps is the part of allApps left after a filter, group, hidden-package removal or
	 * search, and it is the only list the selection methods walk.
	 */
	protected List<AppInfo> allApps, visibleApps;
	protected AppListAdapter adapter;
	protected AppLoader appDataLoader;
	protected AppGroups groupStore;
	protected AppFilter listFilter;
	protected AppSorter appSorter;
	protected MenuHandler menuController;
	protected AppSelectionCallback statsManager;
	protected OnUpdateListener updateListener;

	protected BoxHelper actionHandler;
	protected DriveClient activityResultHandler;
	protected DropboxManager imageLoader;

	/**
	 * loaded is set once the first load is posted; receiverRegistered guards unregistering;
	 * refreshEnabled keeps RefreshThread looping; isRefreshing is written by that thread;
	 * refreshOnResume keeps the last startRefresh value for resume.
	 */
	protected boolean singleTapToggle, loaded, receiverRegistered,
			refreshEnabled, isRefreshing, refreshOnResume;

	protected PackageManager packageManager;
	protected ActivityManager activityManager;
	protected FilterType filterType;
	protected AppManagerPreferences2 preferences;
	protected AppSizeColorBar storageBar;
	protected String listName, longClickAction, clickAction;
	/**
	 * Holds a sort type; updateAdapterData sorts both lists by it.
	 */
	protected AppSorter.SortType currentGroup;
	/**
	 * Milliseconds RefreshThread sleeps per pass, so 10 * 1000 means ten seconds.
	 */
	protected int refreshInterval = 10 * 1000;

	public AppList(Context context, ViewGroup rootView, String listName) {
		super(context, rootView);
		// Must run first, because it creates the preferences, adapter and group store that the
		// setup calls below depend on.
		initialize(listName);
		setAdapter(adapter);
		setFastScrollEnabled(preferences.isFastScrollEnabled());
		setNumColumns(-1);
		setSelector(AppResources.Drawable2.list_item);
		setOnItemClickListener(this);
		setOnItemLongClickListener(this);
		setGroupListener(this);
		// Registering this listener also turns off the adapter's clickToToggle option.
		setOnAppClickListener(this);
		// Picks grid or list mode from the layout style held in the adapter options.
		applyViewMode();

	}

	/**
	 * Uses the root view of the activity's content frame as the container.
	 */
	public AppList(Activity activity) {
		this(
				activity,
				(ViewGroup) activity.findViewById(android.R.id.content)
						.getRootView());
	}

	public AppList(Context context, ViewGroup rootView) {
		this(context, rootView, "main_app_list");
	}

	/**
	 * Chainable; passes the value to the sorter's setSystemLast.
	 */
	public AppList setAutoSort(boolean value) {
		appSorter.setSystemLast(value);
		return this;
	}

	protected void initialize(String listName) {
		this.listName = listName;
		// Preferences are built before anything else because the click actions, the sorter flag,
		// the filter and the sort type are all read from them.
		this.preferences = new AppManagerPreferences2(this);

		allApps = new ArrayList<AppInfo>();
		visibleApps = new ArrayList<AppInfo>();
		packageManager = getPackageManager2();
		activityManager = getActivityManager();
		statsManager = new AppSelectionCallback(this);
		menuController = new MenuHandler(this);

		appDataLoader = AppLoader.getInstance(packageManager);
		adapter = new AppListAdapter(this);
		groupStore = new AppGroups(context);
		listFilter = new AppFilter(this);

		clickAction = preferences.getString("app_item_click_action",
				"app_actions_dialog");
		longClickAction = preferences.getString("app_item_long_click_action",
				"app_details_page");

		// The key carries the list name as a prefix, so each list keeps its own setting; it
		// defaults to true.
		appSorter = new AppSorter(context, preferences.getBoolean(listName
				+ "__list_downloaded_apps_first", true));

		// Preferences are used only when no value has been set yet.
		if (filterType == null) {
			filterType = preferences.getAppFilterType(defaultFilter);
		}

		if (currentGroup == null) {
			currentGroup = preferences.getAppSortType();
		}
		instances.put(listName, this);
	}

	/**
	 * Returns false when neither handler exists or neither one consumes the result.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode,
			Intent data) {
		// The BoxHelper is asked when the DriveClient does not take the result.
		if (activityResultHandler != null) {
			if (activityResultHandler.handleActivityResult(requestCode,
					resultCode, data)) {
				// Once a result has been handled, the client is replaced by a newly built
				// DriveClient connected with false.
				activityResultHandler = new DriveClient(context).connect(false);
				return true;
			}
		}
		if (actionHandler != null) {
			if (actionHandler.onActivityResult(requestCode, resultCode, data)) {
				return true;
			}
		}
		return false;
	}

	public void pause() {
		Log.i("AppList", "onPause()");

		// Only clears the flag. A running RefreshThread finishes its current sleep and post, then
		// leaves its loop.
		refreshEnabled = false;
	}

	public void resume() {
		Log.i("AppList", "onResume()");
		// Click actions are read again so that preference changes made elsewhere take effect.
		clickAction = preferences.getString("app_item_click_action",
				"app_actions_dialog");
		longClickAction = preferences.getString("app_item_long_click_action",
				"app_details_page");

		// Refreshing restarts only when no RefreshThread is marked running, and it reuses the
		// value from the last startRefresh call.
		if (!isRefreshing) {
			startRefresh(refreshOnResume);
		}
		// The cloud helpers are touched only if their getters have already created them.
		if (imageLoader != null) {
			imageLoader.finishAuthentication();
		}
		if (actionHandler != null) {
			actionHandler.verifyAccount();
		}
	}

	public void destroy() {
		Log.i("AppList", "onDestroy()");

		unregisterReceiver();
		// After this, getInstance returns null for this name.
		instances.remove(listName);
	}

	/*
	 * Public API methods
	 */

	public void setUpdateListener(OnUpdateListener updateListener) {
		this.updateListener = updateListener;
	}

	public void notifyUpdate() {
		if (updateListener != null) {
			updateListener.onUpdate();
		}
	}

	public boolean createMenu(Menu menu) {
		return menuController.initMenu(menu);
	}

	public boolean selectMenuItem(MenuItem item) {
		return menuController.handleItemClick(item);
	}

	/**
	 * Every call notifies both the adapter and the selection callback, so selectAll and toggleAll
	 * notify once per visible app.
	 */
	public void setSelected(AppInfo app, Boolean value) {
		app.setSelected(value);
		adapter.notifyDataSetChanged();
		statsManager.onSelectionChanged();
	}

	public void toggleSelected(AppInfo app) {
		setSelected(app, !app.selected);
	}

	/**
	 * Flips each visible app on its own rather than setting all to one state. With two selected
	 * and one not, the result is one selected and two not.
	 */
	public void toggleAll() {
		for (AppInfo app : visibleApps)
			toggleSelected(app);
	}

	public void selectAll() {
		for (AppInfo app : visibleApps)
			setSelected(app, true);
	}

	/**
	 * Only visibleApps is checked, so selected apps that the current filter or search hides are
	 * not returned.
	 */
	public List<AppInfo> getSelectedApps() {
		List<AppInfo> selectedApps = new ArrayList<AppInfo>();
		for (AppInfo app : visibleApps) {
			if (app.selected) {
				selectedApps.add(app);
			}
		}
		return selectedApps;
	}

	public AppInfo[] getSelectedAppArray() {
		return getSelectedApps().toArray(new AppInfo[] {});
	}

	public boolean hasSelectedApps() {
		for (AppInfo app : visibleApps) {
			if (app.selected) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		final AppInfo app = adapter.getApp(position);
		// In single-tap toggle mode a tap selects the app; otherwise the click action chosen in
		// preferences runs.
		if (singleTapToggle) {
			toggleSelected(app);
		} else {
			performAction(app, clickAction);
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		performAction(adapter.getApp(position), longClickAction);
		// Returning true consumes the long press, so no ordinary click follows it.
		return true;
	}

	@Override
	public void onAppClick(AppListAdapter adapter, View button, AppInfo app) {
		toggleSelected(app);
	}

	/*
	 * AppGroups.GroupChosenListener implementation
	 */

	@Override
	public void onGroupChosen(AppGroup group) {
		applyGroup(group);
	}

	public void setOnAppClickListener(
			AppListAdapter.OnAppClickListener listener) {
		// Button clicks go to the listener instead of toggling inside the adapter.
		adapter.getOptions().clickToToggle = false;
		adapter.setOnAppClickListener(listener);
	}

	/*
	 * Set AppGroups's GroupChosenListener
	 */
	public void setGroupListener(AppGroups.GroupChosenListener listener) {
		groupStore.setListener(listener);
	}

	/*
	 * Perform an action on the clicked app
	 */
	private void performAction(AppInfo app, String key) {
		// The key is compared with ACTION_KEYS by index: 0 opens the info panel, 1 shows the
		// actions dialog, 2 launches the app and 3 toggles selection. A key that matches none of
		// them does nothing.
		if (key.equals(AppManagerPreferences2.ACTION_KEYS[0])) {
			AppInfoPanel.openAppInfo(context, app);
		} else if (key.equals(AppManagerPreferences2.ACTION_KEYS[1])) {
			// This branch needs the context to be a SherlockFragmentActivity, because the getter
			// returns null for any other context.
			SherlockFragmentActivity activity = getSherlockFragmentActivity();
			FragmentTransaction ft = activity.getSupportFragmentManager()
					.beginTransaction();
			Fragment prev = activity.getSupportFragmentManager()
					.findFragmentByTag("dialog");
			// Any earlier fragment tagged dialog is removed in the same transaction, so only one
			// actions dialog is shown; the back stack entry lets Back undo the transaction.
			if (prev != null) {
				ft.remove(prev);
			}
			ft.addToBackStack(null);

			// Create and show the dialog.
			AppActionsDialog newFragment = AppActionsDialog.newInstance(app);
			newFragment.show(ft, "dialog");
		} else if (key.equals(AppManagerPreferences2.ACTION_KEYS[2])) {
			AppUtils.launchApp(context, app.packageName);
		} else if (key.equals(AppManagerPreferences2.ACTION_KEYS[3])) {
			toggleSelected(app);
		}
	}

	/*
	 * Register the package receiver that keeps the app lists up to date
	 */
	public void registerReceiver() {
		// The flag is set so that unregisterReceiver knows there is a registration to undo.
		receiverRegistered = true;
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
		intentFilter.addAction(Intent.ACTION_PACKAGE_INSTALL);
		intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
		intentFilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
		// Package broadcasts carry a package: URI, so the filter must accept that scheme to
		// receive them.
		intentFilter.addDataScheme("package");
		context.registerReceiver(packageReceiver, intentFilter);
	}

	public void unregisterReceiver() {
		if (receiverRegistered) {
			receiverRegistered = false;
			context.unregisterReceiver(packageReceiver);
		}
	}

	/*
	 * Load apps for this list
	 */
	public void loadApps(LoadListener source, int appTypes, boolean loadDetails) {
		// The loading state set here is undone on the main thread once SetAppsRunnable delivers
		// the apps.
		showLoading();
		hideCurrentList();

		new AppLoadThread(this, source, appTypes, loadDetails).start();
	}

	/*
	 * Sets apps from the external source
	 */
	public void setApps(List<AppInfo> apps) {
		// Copies the apps into allApps rather than keeping the given list object.
		allApps.clear();
		allApps.addAll(apps);

		groupStore.setApps(allApps);

		updateGridColumns();

		// Rebuilds visibleApps from the new allApps under the current filter or group.
		reapplyFilter();
	}

	/*
	 * Starts refreshing running app indicators or the currently applied app
	 * filter on a thread
	 */
	public void startRefresh(boolean value) {
		// Both flags take the value. With false, the new thread still runs one pass (a sleep, then
		// one post), because its loop tests the flag only at the end.
		refreshEnabled = value;
		refreshOnResume = value;

		new RefreshThread(this).start();
	}

	protected void updateEmptyState() {
		// Until the first load is delivered the loading view stays up; after that, an empty
		// adapter shows the empty-list message.
		if (!loaded) {
			showLoading();
		}

		else if (adapter.getCount() == 0) {
			setEmptyState(true, AppResources.StringIds.empty_app_list_message);
		} else {
			hideEmptyLayout();
		}
	}

	public void reapplyFilter() {
		setFilterType(filterType);
	}

	/*
	 * Applies a display option
	 */
	public void setFilterType(FilterType option) {
		// App_Group skips the filter and applies the saved group. Any other type is stored,
		// filtered from allApps, cleared of hidden packages, sorted and shown.
		if (option == FilterType.App_Group) {
			applyGroup(loadSavedGroup());
		} else {
			filterType = option;

			final List<AppInfo> filteredInfo = listFilter.filterApps(option,
					allApps);
			visibleApps.clear();
			visibleApps.addAll(filteredInfo);
			removeHiddenApps();

			updateAdapterData();
			updateColorBar();
			updateEmptyState();
		}

	}

	/*
	 * Applies an app group
	 */
	public void applyGroup(AppGroup group) {
		// A null group only re-sorts and redraws the current visible list, and filterType is left
		// unchanged.
		if (group == null) {
			updateAdapterData();
		} else {
			if (filterType != FilterType.App_Group) {
				filterType = FilterType.App_Group;
			}

			menuController.refreshChecks();

			groupStore.setCurrentGroup(group.key);

			// Membership is decided by package name; hidden packages are not removed on this path,
			// unlike in setFilterType.
			List<String> packages = preferences.getAppGroup(group.key);
			visibleApps.clear();

			for (AppInfo app : allApps) {
				if (packages.contains(app.packageName)) {
					visibleApps.add(app);
				}
			}

			saveFilterType();
			saveGroup();
			updateAdapterData();
			updateColorBar();
		}
	}

	public void removeHiddenApps() {
		final List<String> packages = preferences.getHiddenPackages();
		// Removing through the iterator allows deleting while walking the list without a
		// ConcurrentModificationException.
		Iterator<AppInfo> iterator = visibleApps.iterator();
		while (iterator.hasNext()) {
			if (packages.contains(iterator.next().packageName)) {
				iterator.remove();
			}
		}
		adapter.notifyDataSetChanged();
	}

	/*
	 * Search app list
	 */
	public void search(String query) {
		// Starts from the full result of the current filter, so each query is matched against that
		// result and not against an earlier search.
		reapplyFilter();

		List<AppInfo> tmp = new ArrayList<AppInfo>();
		for (AppInfo app : visibleApps) {
			tmp.add(app);
		}
		visibleApps.clear();
		// Matching is a case-insensitive substring test on the label: "cal" matches "Calculator",
		// and an empty query keeps every app.
		query = query.toLowerCase();
		for (AppInfo app : tmp) {
			final String appName = app.getLabel(packageManager).toLowerCase();
			if (appName.contains(query)) {
				visibleApps.add(app);
			}
		}

		adapter.notifyDataSetChanged();

		updateColorBar();
	}

	/*
	 * Saves the currently applied display filter type for this list to
	 * preferences
	 */
	public void saveFilterType() {
		// The filter type is stored by its toString name.
		preferences
				.setString2("__app_filter_type", filterType
						.toString());
	}

	/*
	 * Saves the currently applied app group for this list to preferences
	 */
	public void saveGroup() {
		preferences.setString2("__saved_app_group",
				groupStore.getCurrentGroup());
	}

	/*
	 * Loads a saved app group for this list
	 */
	public AppGroup loadSavedGroup() {
		// The key is the list name plus __saved_app_group, with an empty default; applyGroup
		// treats a null result as no group.
		final String key = listName + "__saved_app_group";
		final String savedKey = preferences.getString(key, "");
		return AppGroups.findGroup(context, savedKey);
	}

	/*
	 * Applies a sorting group for this list
	 */
	public void applyAppGroup(SortType group) {
		// Only sets the type and re-sorts; saveAppGroup must be called to keep it.
		setCurrentGroup(group);
		updateAdapterData();
	}

	/*
	 * Sets the current sorting group for this list
	 */
	public void setCurrentGroup(SortType group) {
		currentGroup = group;
	}

	/*
	 * Sorts all and visible apps by the current group.
	 * 
	 * Notifies the list adapter that data has been changed
	 */
	public void updateAdapterData() {
		appSorter.sortApps(currentGroup, allApps);
		appSorter.sortApps(currentGroup, visibleApps);

		adapter.notifyDataSetChanged();
	}

	/*
	 * Save app group for this list
	 */
	public void saveAppGroup() {
		preferences.setAppSortType(currentGroup);
	}

	public boolean isColorBarVisible() {
		return rootView.findViewById(AppResources.ViewIds.linear_colorbar).getVisibility() == View.VISIBLE;
	}

	/*
	 * Sets the visibility of the ColorBar for this list
	 */
	public void setColorBarVisibility(int visibility) {
		rootView.findViewById(AppResources.ViewIds.linear_colorbar).setVisibility(
				visibility);
	}

	/*
	 * Initialize and show the storage color bar
	 */
	public void setStorageBarType(StorageBarType type) {
		// Replaces any earlier bar with a new one of the given type, then sizes it from the
		// visible apps.
		storageBar = new AppSizeColorBar(context, rootView, type);
		storageBar.updateTotalSize(getVisibleApps());
		rootView.findViewById(AppResources.ViewIds.linear_colorbar).setVisibility(
				View.VISIBLE);
	}

	/*
	 * If storage bar is shown
	 */
	public void showStorageBar(boolean shown) {
		// A saved per-list flag takes priority; the argument is only the default used when nothing
		// is saved.
		if (preferences.getBoolean(listName + "__show_storage_bar", shown)) {
			setStorageBarType(preferences.getStorageBarType());
		}
	}

	/*
	 * Update ColorBar's app sizes
	 */
	public void updateColorBar() {
		if (storageBar != null) {
			storageBar.updateTotalSize(getVisibleApps());
		}
	}

	/**
	 * Detailed grid columns come from half the root width minus 1dp. Portrait widths from 120 to
	 * 160dp are used as they are, wider ones are capped at 160dp, and narrower ones are used as
	 * they are. For example, at density 1 a 300px root gives 149, which portrait uses as is and
	 * landscape turns into 120.
	 */
	protected void updateGridColumns() {
		if (adapter.getOptions().layoutStyle == LayoutStyle.Detailed_Grid) {
			final int spacing = ViewContext.dpToPx(context, 1);
			final int minWidth = ViewContext.dpToPx(context, 120);
			final int maxWidth = ViewContext.dpToPx(context, 160);
			final int availableWidth = (rootView.getWidth() / 2) - spacing;
			int columnWidth;

			if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
					&& availableWidth >= minWidth
					&& availableWidth <= maxWidth) {
				columnWidth = availableWidth;
			} else if (maxWidth < availableWidth) {
				columnWidth = maxWidth;
			} else if (minWidth < availableWidth) {
				columnWidth = minWidth;
			} else {
				columnWidth = availableWidth;
			}

			gridView.setColumnWidth(columnWidth);
			gridView.setHorizontalSpacing(spacing);
			gridView.setVerticalSpacing(spacing);
		} else if (adapter.getOptions().layoutStyle == LayoutStyle.Simple_Grid) {
			// Simple grid uses fixed 80dp columns; list layouts leave the grid settings alone.
			final int columnWidth = ViewContext.dpToPx(context, 80);
			final int spacing = ViewContext.dpToPx(context, 1);
			gridView.setColumnWidth(columnWidth);
			gridView.setHorizontalSpacing(spacing);
			gridView.setVerticalSpacing(spacing);
		}

	}

	public void saveViewMode() {
		preferences.saveAppListSettings(adapter.getOptions());
	}

	/*
	 * Sets the layout style for this list
	 */
	public void setViewMode(LayoutStyle layoutStyle) {
		// The switch between grid and list comes before the column update. The change is not saved
		// until saveViewMode is called.
		adapter.getOptions().layoutStyle = layoutStyle;
		applyViewMode();
		updateGridColumns();
		adapter.notifyDataSetChanged();
		menuController.refreshChecks();
	}

	/*
	 * Sets the background style for this list
	 */
	public void setBackgroundStyle(BackgroundStyle backgroundStyle) {
		adapter.getOptions().backgroundStyle = backgroundStyle;
		updateGridColumns();
		adapter.notifyDataSetChanged();
		menuController.refreshChecks();
	}

	/*
	 * Sets DisplayOptions for this list
	 */
	public void setDisplayOption(DisplayOptions options) {
		adapter.setOptions(options);
		applyViewMode();
		menuController.refreshChecks();
		updateGridColumns();
	}

	public void clearCache() {
		// Only asks the group store to show its group list.
		groupStore.showGroupList();
	}

	public void showOptionsDialog() {
		// RefreshCallback reapplies the filter after saving, so packages that were just hidden
		// drop out of the view.
		new HiddenAppsManager(context, allApps).setPrefix(listName)
				.setOnSavedListener(new RefreshCallback(this)).showDialog();
	}

	private void applyViewMode() {
		// Both grid styles map to grid mode, and every other style maps to list mode.
		switch (adapter.getOptions().layoutStyle) {
		case Detailed_Grid:
		case Simple_Grid:
			setDisplayMode(ViewMode.GridView);
			break;

		default:
			setDisplayMode(ViewMode.ListView);
			break;
		}
	}

	/*
	 * Static methods
	 */

	public static AppList getInstance(String listName) {
		// Returns null when no list is registered under the name.
		return instances.get(listName);
	}

	/*
	 * Getters
	 */

	@Override
	public SherlockActivity getSherlockActivity() {
		// Returns null unless the context is that activity type.
		return context instanceof SherlockActivity ? (SherlockActivity) context
				: null;
	}

	@Override
	public SherlockFragmentActivity getSherlockFragmentActivity() {
		return context instanceof SherlockFragmentActivity ? (SherlockFragmentActivity) context
				: null;
	}

	@Override
	public MenuInflater getMenuInflater() {
		// Tries the plain Sherlock activity first, then the fragment activity, and returns null if
		// the context is neither.
		SherlockActivity activity = getSherlockActivity();
		if (activity != null) {
			return activity.getSupportMenuInflater();
		}

		SherlockFragmentActivity fragmentActivity = getSherlockFragmentActivity();
		if (fragmentActivity != null) {
			return fragmentActivity.getSupportMenuInflater();
		}
		return null;
	}

	public AppListAdapter getAdapter() {
		return adapter;
	}

	public DisplayOptions getViewMode() {
		return adapter.getOptions();
	}

	public List<AppInfo> getAllApps() {
		return allApps;
	}

	public List<AppInfo> getVisibleApps() {
		return visibleApps;
	}

	public AppSorter.SortType getCurrentGroup() {
		return currentGroup;
	}

	public AppManagerPreferences2 getPreferences() {
		return preferences;
	}

	public AppSorter getSorter() {
		return appSorter;
	}

	public FilterType getFilterType() {
		return filterType;
	}

	/*
	 * Sets the display option without actually applying it
	 */
	public void setFilterTypeSilently(FilterType isShowing) {
		// Stored without filtering, saving or redrawing; the next reapplyFilter uses it.
		this.filterType = isShowing;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public String getListName() {
		return listName;
	}

	public AppSizeColorBar getStorageBar() {
		return storageBar;
	}

	/*
	 * Setters
	 */
	public void setSingleTapToggle(boolean singleTapToggle) {
		this.singleTapToggle = singleTapToggle;
	}

	public AppSelectionCallback getStatsManager() {
		return statsManager;
	}

	/*
	 * Get the DropboxManager + initialize if not already created
	 */
	public DropboxManager getImageLoader() {
		// Created on first call and reused after that.
		if (imageLoader == null) {
			imageLoader = DropboxManager.getInstance(context);
		}
		return imageLoader;
	}

	/*
	 * Get the DriveClient + initialize if not already created
	 */
	public DriveClient getActivityResultHandler() {
		if (activityResultHandler == null) {
			activityResultHandler = new DriveClient(context).connect(false);
		}
		return activityResultHandler;
	}

	/*
	 * Get the BoxHelper + initialize if not already created
	 */
	public BoxHelper getActionHandler() {
		if (actionHandler == null) {
			actionHandler = new BoxHelper(context);
		}
		return actionHandler;
	}

	/*
	 * BroadCastReceiver implementation for updating of package changes
	 */
	private BroadcastReceiver packageReceiver = new PackageChangeReceiver(this);

	/************************************************************************************************
	 * AppLoadTask
	 * 
	 * Loads apps in the background, posts them to the list and then loads
	 * their icons if loadDetails is set
	 *************************************************************************************************/

	protected class AppLoadTask implements Runnable {
		protected LoadListener source;
		/**
		 * Runs on the main thread. loaded is set before setApps so that the empty-state check
		 * reached through it sees the load as finished.
		 */
		protected Runnable postResult = new Runnable() {
			@Override
			public void run() {
				hideEmptyView();
				showCurrentList();
				loaded = true;
				setApps(apps);
				notifyUpdate();
			}
		};
		protected List<AppInfo> apps;
		protected int mode;
		protected boolean loadDetails;

		public AppLoadTask(LoadListener source, int mode) {
			this.source = source;
			this.mode = mode;
		}

		public AppLoadTask setLoadDetails(boolean value) {
			loadDetails = value;
			return this;
		}

		protected void loadInBackground() {
			// The list is posted before icons load, so it appears while icons are still being
			// fetched.
			apps = appDataLoader.loadAll(source, mode);
			mainHandler.post(postResult);

			if (loadDetails) {
				for (AppInfo app : apps) {
					app.getOrLoadIcon(getResources2(), getPackageManager2());
					if (app.isFrozen(packageManager)) {
						app.getOrLoadFrozenIcon(getResources2(),
								getPackageManager2());
					}
				}
			}
		}

		@Override
		public void run() {
			Looper.prepare();
			loadInBackground();
		}
	}

	/**
	 * Called by notifyUpdate after each completed load.
	 */
	public interface OnUpdateListener {
		public void onUpdate();
	}

}
