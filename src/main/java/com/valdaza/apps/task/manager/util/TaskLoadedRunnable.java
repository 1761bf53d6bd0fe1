/*
 * Carries the progress of one load step (total, number done and the Task built) to
 * TaskLoadListener.onTaskLoaded when TaskLoader's handler runs it.
 */
package com.valdaza.apps.task.manager.util;

import com.valdaza.apps.task.manager.types.Task;

class TaskLoadedRunnable implements Runnable {
    final TaskLoader loader;
    final TaskLoader.TaskLoadListener listener;
    final int total;
    final int done;
    final Task task;

    TaskLoadedRunnable(TaskLoader loader,
                       TaskLoader.TaskLoadListener listener,
                       int total,
                       int done,
                       Task task) {
        this.loader = loader;
        this.listener = listener;
        this.total = total;
        this.done = done;
        this.task = task;
    }

    @Override
    public void run() {
        // done goes to the listener's count parameter, which is the 1-based index of the process
        // just handled.
        listener.onTaskLoaded(this.total, this.done, this.task);
    }
}
