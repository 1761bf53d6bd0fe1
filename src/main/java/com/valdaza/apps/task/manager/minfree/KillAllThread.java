/*
 * Background thread that kills the process of every visible task not flagged as in the startup
 * list, then posts a runnable to the main thread to reload the task list.
 */
package com.valdaza.apps.task.manager.minfree;

import android.os.Looper;

import com.valdaza.apps.task.manager.types.Task;
import com.valdaza.apps.task.manager.util.TaskUtil;

class KillAllThread extends Thread {

	final TaskListView taskManager;
	
	KillAllThread(TaskListView taskManager) {
		super();
		this.taskManager = taskManager;
	}
	
	@Override
	public void run() {
		// Looper.prepare attaches a looper to this thread and throws if it is called twice on the
		// same thread.
		Looper.prepare();		
		for (Task task : taskManager.visibleTasks) {
			if (!task.inStartupList) {
				TaskUtil.killTask(taskManager.context, taskManager.allFiltersEnabled, task.processName);
			}
		}
		taskManager.mainHandler.post(new KillAllDoneRunnable(this));
	}
	
}
