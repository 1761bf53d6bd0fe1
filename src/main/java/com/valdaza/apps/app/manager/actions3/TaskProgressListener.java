/*
 * Task load listener that ignores start, count and per-task events and, when all tasks are loaded,
 * hides the empty view of AppManagerTab's static task list manager.
 */
package com.valdaza.apps.app.manager.actions3;

import com.valdaza.apps.task.manager.types.Task;
import com.valdaza.apps.task.manager.util.TaskLoader;

import java.util.List;

class TaskProgressListener implements TaskLoader.TaskLoadListener {

	final AppManagerTab tab;
	
	TaskProgressListener(AppManagerTab tab) {
		this.tab = tab;
	}
	
	@Override
	public void onStart() { }
	
	@Override
	public void onTaskCount(int count) { }
	
	@Override
	public void onTaskLoaded(int position, int progress, Task task) { }
	
	@Override
	public void onTasksLoaded(List<Task> tasks) {
		AppManagerTab.taskListManager.setEmptyViewVisible(false);
	}
	
}
