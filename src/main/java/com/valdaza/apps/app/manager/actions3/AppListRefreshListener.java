/*
 * Refreshes the options menu on each app list update, but only while the main activity instance
 * exists and its current title matches the app list title.
 */
package com.valdaza.apps.app.manager.actions3;

import com.valdaza.apps.app.manager.actions2.AppList;
import com.valdaza.apps.app.manager.activities.MainActivity;
import com.jrummyapps.resources.AppResources;

class AppListRefreshListener implements AppList.OnUpdateListener {
	
	final AppManagerTab tab;
	
	AppListRefreshListener(AppManagerTab tab) {
		this.tab = tab;
	}
	
	@Override
	public void onUpdate() {
		MainActivity activity = MainActivity.getInstance();
		if (activity != null) {
			if (activity.getCurrentTitle().equals(activity.getString(AppResources.StringIds.title_app_list))) {
				activity.invalidateOptionsMenu();
			}
		}
	}
	
}
