/*
 * Builds one of three list pages, chosen by the tab's title string: the app list, the task list or
 * the backup list. Each view creation makes a new list manager for that kind, stores it in a
 * static field, and wires the manager's callbacks to the listener classes of this package. Those
 * listeners reach the managers through the same static fields. The title must be set, by
 * newInstance or by restored state, before onCreateView runs.
 */
package com.valdaza.apps.app.manager.actions3;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdaza.apps.app.manager.actions2.AppList;
import com.valdaza.apps.app.manager.actions2.BackupListView;
import com.valdaza.apps.app.manager.actions2.TaskManagerMenu;
import com.valdaza.apps.app.manager.backup2.AppLoader;
import com.valdaza.apps.app.manager.hiddenapps.HiddenAppsManager;
import com.valdaza.apps.task.manager.minfree.TaskListView;
import com.jrummyapps.resources.AppResources;

public class AppManagerTab extends Fragment {

	private String title;
	private TabItemListener listener;
	private int position;
	
	/**
	 * Shared by every tab and read by the listener classes; each view creation of a kind replaces
	 * the earlier manager of that kind.
	 */
	static AppList appListManager;
	static TaskManagerMenu taskListManager;
	static BackupListView backupListManager;
	
	public static interface TabItemListener {
		public void onItemClick(View v, int position);
	}
	
	public static AppList getAppListManager() {
		return appListManager;
	}
	
	public static TaskListView getTaskListManager() {
		return taskListManager;
	}
	
	public static BackupListView getBackupListManager() {
		return backupListManager;
	}
	
	public static AppManagerTab newInstance(TabItemListener listener, String title, int position) {
		AppManagerTab tab = new AppManagerTab();
		tab.listener = listener;
		tab.title = title;
		tab.position = position;
		return tab;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the title is saved, and listener and position are set only by newInstance, so a
		// recreated tab has no listener and position 0.
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey("AppManagerTab:Title")) {
				title = savedInstanceState.getString("AppManagerTab:Title");
			}
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// If the title matches none of the three, root stays null, and that null is both reported
		// to the listener and returned.
		ViewGroup root = null;
		if (title.equals(getString(AppResources.StringIds.title_app_list))) {
			root = (ViewGroup) inflater.inflate(AppResources.LayoutIds.applist, null);
			appListManager = new AppList(getActivity(), root);
			setupAppList();
		} else if (title.equals(getString(AppResources.StringIds.title_task_list))) {
			root = (ViewGroup) inflater.inflate(AppResources.LayoutIds.applist, null);
			taskListManager = new TaskManagerMenu(getActivity(), root);
			setupTaskList();
		} else if (title.equals(getString(AppResources.StringIds.title_backup_list))) {
			root = (ViewGroup) inflater.inflate(AppResources.LayoutIds.applist, null);
			backupListManager = new BackupListView(getActivity(), root);
			setupBackupList();
		}
		// Called each time the view is built, not on a click, with the new root and the tab's
		// position.
		if (listener != null) {
			listener.onItemClick(root, position);
		}
		return root;
	}
	
	private void setupAppList() {
		// The flag makes this run once per preferences store: the first time, the app's own
		// package is saved as the hidden list and the flag is set, so later runs leave the saved
		// list as it is.
		if (!appListManager.getPreferences().getBoolean("set_hidden_packages", false)) {
			String[] hide = { appListManager.getContext().getPackageName() };
			HiddenAppsManager.saveHiddenPackages(appListManager.getPreferences(), hide);
			appListManager.getPreferences().setBoolean("set_hidden_packages", true);
		}
		AppList.OnUpdateListener callback = new AppListRefreshListener(this);
		appListManager.registerReceiver();
		appListManager.startRefresh(false);
		appListManager.setUpdateListener(callback);
		appListManager.loadApps(new AppListProgressListener(this), 
				4096, false);
	}
	
	private void setupTaskList() {
		taskListManager.setRefreshListener(new TaskListRefreshListener(this));
		taskListManager.setChangeListener(new TaskListCallback(this));
		taskListManager.setTaskLoadListener(new TaskProgressListener(this));
	}
	
	private void setupBackupList() {
		// Same first-run hiding as setupAppList, kept in the backup list's preferences.
		if (!backupListManager.getPreferences().getBoolean("set_hidden_packages", false)) {
			String[] hide = { backupListManager.getContext().getPackageName() };
			HiddenAppsManager.saveHiddenPackages(backupListManager.getPreferences(), hide);
			backupListManager.getPreferences().setBoolean("set_hidden_packages", true);
		}
		backupListManager.applyViewMode();
		AppLoader.LoadListener callback = new AppListLoadCallback(this);
		backupListManager.loadApps(callback, 4096, false);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("AppManagerTab:Title", title);
	}
}
