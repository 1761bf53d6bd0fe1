/*
 * Mirrors task loading in the activity's window progress bar: it is shown at start, advanced for
 * each loaded task, and hidden when the list is done, which also restores the memory bar.
 */
package com.valdaza.apps.task.manager.activities;

import com.valdaza.apps.task.manager.types.Task;
import com.valdaza.apps.task.manager.util.TaskLoader;

import java.util.List;

class ProgressListener implements TaskLoader.TaskLoadListener {
	final TaskManagerActivity activity;

	ProgressListener(TaskManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		activity.setSupportProgressBarVisibility(true);
	}

	@Override
	public void onTasksLoaded(List<Task> tasks) {
		activity.setSupportProgressBarVisibility(false);
		activity.taskController.restoreMemoryBar(false);
	}

	@Override
	public void onTaskCount(int count) {}

	@Override
	public void onTaskLoaded(int count, int current, Task task) {
		// Gives the truncated percent loaded, multiplied by 100 for the 0 to 10000 window progress
		// range; 3 of 4 gives 75, shown as 7500.
		int prog = (int) (100 * ((double) current / count));
		activity.setSupportProgress(prog * 100);
	}
}
