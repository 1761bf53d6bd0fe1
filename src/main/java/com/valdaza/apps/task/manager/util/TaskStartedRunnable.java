/*
 * Calls TaskLoadListener.onStart when TaskLoader's handler runs it, and it is posted before any
 * other load callback.
 */
package com.valdaza.apps.task.manager.util;

class TaskStartedRunnable implements Runnable {
    final TaskLoader loader;
    final TaskLoader.TaskLoadListener listener;

    TaskStartedRunnable(TaskLoader loader, TaskLoader.TaskLoadListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onStart();
    }
}
