/*
 * Runs on the main thread after a kill-all pass and reloads tasks: through the activity when the
 * context is a TaskManagerActivity, and otherwise through the task list's own reload.
 */
package com.valdaza.apps.task.manager.minfree;

import com.valdaza.apps.task.manager.activities.TaskManagerActivity;

class KillAllDoneRunnable implements Runnable {

	final KillAllThread killThread;

	KillAllDoneRunnable(KillAllThread killThread) {
		super();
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
