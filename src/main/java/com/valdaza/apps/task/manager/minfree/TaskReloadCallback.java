/*
 * Load listener that ignores progress events and, once loading finishes, passes the full task list
 * to the task list's updateTasks.
 */
package com.valdaza.apps.task.manager.minfree;

import com.valdaza.apps.task.manager.types.Task;
import com.valdaza.apps.task.manager.util.TaskLoader;

import java.util.List;

class TaskReloadCallback implements TaskLoader.TaskLoadListener {

	final TaskReloadThread reloader;

	TaskReloadCallback(TaskReloadThread reloader) {
		this.reloader = reloader;
	}

	/**
	 * The count, start and per-task callbacks stay empty because only the final list is used here.
	 */
	@Override
	public void onTaskCount(int taskCount) {
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onTaskLoaded(int taskNumber, int taskCount, Task task) {
	}

	@Override
	public void onTasksLoaded(List<Task> tasks) {
		reloader.taskManager.updateTasks(tasks);
	}
	
}
