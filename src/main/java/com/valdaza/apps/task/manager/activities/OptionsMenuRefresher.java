/*
 * Invalidates the activity's options menu on each task list refresh, so onCreateOptionsMenu reruns
 * and the task list can repopulate it.
 */
package com.valdaza.apps.task.manager.activities;

import com.valdaza.apps.task.manager.minfree.TaskListView;

class OptionsMenuRefresher implements TaskListView.RefreshListener {
	final TaskManagerActivity activity;

	OptionsMenuRefresher(TaskManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.invalidateOptionsMenu();
	}
}
