/*
 * Load listener for the backup list that ignores start and progress events and, when loading
 * finishes, hides the storage bar of AppManagerTab's static app list, which must already be set.
 */
package com.valdaza.apps.app.manager.actions3;

import com.valdaza.apps.app.manager.backup2.AppLoader;
import com.valdaza.apps.app.manager.types.AppInfo;

import java.util.List;

class AppListLoadCallback implements AppLoader.LoadListener {

	final AppManagerTab tab;
	
	AppListLoadCallback(AppManagerTab tab) {
		this.tab = tab;
	}
	
	@Override
	public void onStart() { }
	
	@Override
	public void onProgress(int progress) { }
	
	@Override
	public void onAppLoaded(AppInfo app, int progress) { }
	
	@Override
	public void onFinished(List<AppInfo> apps) {
		AppManagerTab.appListManager.showStorageBar(false);
	}
	
}
