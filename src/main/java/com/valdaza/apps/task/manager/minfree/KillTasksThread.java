/*
 * Background thread that kills the processes of the given tasks, skipping any flagged
 * inStartupList, then posts a runnable to the main thread that reloads the task list.
 */
package com.valdaza.apps.task.manager.minfree;

import android.os.Looper;

import com.valdaza.apps.task.manager.types.Task;
import com.valdaza.apps.task.manager.util.TaskUtil;

class KillTasksThread extends Thread {

	final TaskListView taskManager;
	final Task[] tasks;

	KillTasksThread(TaskListView taskManager, Task[] tasks) {
		super();
		this.taskManager = taskManager;
		this.tasks = tasks;
	}

	@Override
	public void run() {
		Looper.prepare();
		for (Task task : tasks) {
			if (!task.inStartupList) {
				TaskUtil.killTask(taskManager.context, taskManager.allFiltersEnabled, task.processName);
			}
		}
		// The reload is posted only after the loop ends, so it runs after every kill in this batch
		// has been requested.
		taskManager.mainHandler.post(new KillTasksDoneRunnable(this));
	}

}
