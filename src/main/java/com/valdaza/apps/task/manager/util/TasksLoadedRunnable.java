/*
 * Delivers the final sorted list to TaskLoadListener.onTasksLoaded when TaskLoader's handler runs
 * it, passing on the raw List it holds unchanged.
 */
package com.valdaza.apps.task.manager.util;

import java.util.List;

class TasksLoadedRunnable implements Runnable {
    final TaskLoader loader;
    final TaskLoader.TaskLoadListener listener;
    final List tasks;

    TasksLoadedRunnable(TaskLoader loader, TaskLoader.TaskLoadListener listener, List tasks) {
        this.loader = loader;
        this.listener = listener;
        this.tasks = tasks;
    }

    @Override
    public void run() {
        listener.onTasksLoaded(tasks);
    }
}
