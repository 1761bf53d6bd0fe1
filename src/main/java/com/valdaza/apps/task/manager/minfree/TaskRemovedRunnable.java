/*
 * Runs on the main thread after a single kill, removing the task from both the full and the
 * visible task lists and notifying the view.
 */
package com.valdaza.apps.task.manager.minfree;

class TaskRemovedRunnable implements Runnable {

	final TaskKillThread killThread;

	TaskRemovedRunnable(TaskKillThread killThread) {
		this.killThread = killThread;
	}

	@Override
	public void run() {
		killThread.taskManager.allTasks.remove(killThread.task);
		killThread.taskManager.visibleTasks.remove(killThread.task);
		killThread.taskManager.notifyDataChanged();
	}
	
}
