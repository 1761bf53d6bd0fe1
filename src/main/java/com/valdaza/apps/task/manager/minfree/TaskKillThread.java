/*
 * Background thread that kills one task's process and then posts a runnable to the main thread
 * that drops that task from the lists. Unlike the batch kill threads, it does not skip
 * startup-list tasks.
 */
package com.valdaza.apps.task.manager.minfree;

import android.os.Looper;

import com.valdaza.apps.task.manager.types.Task;
import com.valdaza.apps.task.manager.util.TaskUtil;

class TaskKillThread extends Thread {

	final TaskListView taskManager;
	final Task task;

	TaskKillThread(TaskListView taskManager, Task task) {
		super();
		this.taskManager = taskManager;
		this.task = task;
	}

	@Override
	public void run() {
		Looper.prepare();
		TaskUtil.killTask(taskManager.context, taskManager.allFiltersEnabled, task.processName);
		taskManager.mainHandler.post(new TaskRemovedRunnable(this));
	}

}
