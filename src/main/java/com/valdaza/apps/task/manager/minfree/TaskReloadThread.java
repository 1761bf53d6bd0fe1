/*
 * Background thread that loads tasks over and over, sleeping refreshDelay milliseconds between
 * loads. It sets the task list's initialized flag to true while looping and back to false once the
 * loop exits.
 */
package com.valdaza.apps.task.manager.minfree;

import android.os.Looper;
import android.util.Log;

class TaskReloadThread extends Thread {

	final TaskListView taskManager;

	TaskReloadThread(TaskListView taskManager) {
		super();
		this.taskManager = taskManager;
	}

	// Reloads the task list at the configured interval for as long as reloading stays enabled.
	@Override
	public void run() {
		Looper.prepare();
		taskManager.initialized = true;
		do {
			// refreshDelay is in milliseconds and the log uses integer division, so 1500 is logged
			// as 1 second.
			Log.i("TaskList", "Reloading tasks (interval:" + (taskManager.refreshDelay / 1000) + " seconds)...");
			taskManager.taskLoader.loadTasks(false, taskManager.sortMode, new TaskReloadCallback(this));
			try {
				Thread.sleep(taskManager.refreshDelay);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		} while (taskManager.pendingReload);
		taskManager.initialized = false;
	}

}
