/*
 * Carries a process count to TaskLoadListener.onTaskCount, so that the callback runs when
 * TaskLoader's shared handler processes the posted runnable.
 */
package com.valdaza.apps.task.manager.util;

class TaskCountRunnable implements Runnable {
    final TaskLoader loader;
    final TaskLoader.TaskLoadListener listener;
    final int count;

    TaskCountRunnable(TaskLoader loader, TaskLoader.TaskLoadListener listener, int count) {
        this.loader = loader;
        this.listener = listener;
        this.count = count;
    }

    @Override
    public void run() {
        listener.onTaskCount(this.count);
    }
}
