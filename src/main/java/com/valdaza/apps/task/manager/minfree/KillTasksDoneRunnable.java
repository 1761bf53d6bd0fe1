/*
 * Runs on the main thread after a batch kill and reloads tasks: through the activity when the
 * context is a TaskManagerActivity, and otherwise through the task list's reloadAll.
 */
package com.valdaza.apps.task.manager.minfree;

import com.valdaza.apps.task.manager.activities.TaskManagerActivity;

class KillTasksDoneRunnable implements Runnable {

	final KillTasksThread killThread;

	KillTasksDoneRunnable(KillTasksThread killThread) {
		this.killThread = killThread;
	}

	@Override
	public void run() {
		if (killThread.taskManager.context instanceof TaskManagerActivity) {
			((TaskManagerActivity)killThread.taskManager.context).reloadTasks();
		} else {
			killThread.taskManager.reloadAll(false);
		}
	}

}
