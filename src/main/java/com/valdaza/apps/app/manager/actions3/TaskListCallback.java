/*
 * Relays task list changes to the main activity's change listener, and does nothing when the
 * activity instance or its listener is absent.
 */
package com.valdaza.apps.app.manager.actions3;

import com.valdaza.apps.app.manager.activities.MainActivity;
import com.valdaza.apps.task.manager.minfree.TaskListView;

class TaskListCallback implements TaskListView.ChangeListener {
	
	final AppManagerTab tab;
	
	TaskListCallback(AppManagerTab tab) {
		this.tab = tab;
	}
	
	@Override
	public void onListChanged() {
		MainActivity activity = MainActivity.getInstance();
		if (activity != null) {
			if (activity.changeListener != null) {
				activity.changeListener.onListChanged();
			}
		}
	}
	
}
