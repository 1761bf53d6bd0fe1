/*
 * On each task list refresh, refreshes the options menu, but only while the main activity instance
 * exists and its current title is the task list title.
 */
package com.valdaza.apps.app.manager.actions3;

import com.valdaza.apps.app.manager.activities.MainActivity;
import com.valdaza.apps.task.manager.minfree.TaskListView;
import com.jrummyapps.resources.AppResources;

class TaskListRefreshListener implements TaskListView.RefreshListener {
	
	final AppManagerTab tab;
	
	TaskListRefreshListener(AppManagerTab tab) {
		this.tab = tab;
	}
	
	@Override
	public void onRefresh() {
		MainActivity activity = MainActivity.getInstance();
		if (activity != null) {
			if (activity.getCurrentTitle().equals(activity.getString(AppResources.StringIds.title_task_list))) {
				activity.invalidateOptionsMenu();
			}
		}
	}
	
}
