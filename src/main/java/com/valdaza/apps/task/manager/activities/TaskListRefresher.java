package com.valdaza.apps.task.manager.activities;

import com.valdaza.apps.task.manager.minfree.TaskListView;

/**
 * Registered through onGroupChosen; relies on sideMenuController set in setUpSlidingMenu.
 */
class TaskListRefresher implements TaskListView.ChangeListener {
	final TaskManagerActivity activity;

	TaskListRefresher(TaskManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onListChanged() {
		// Refresh list shown on menu so it's up-to-date
		activity.sideMenuController.refresh();
	}
}
