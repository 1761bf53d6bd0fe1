/*
 * Loads tasks off the calling thread, sorted by the owner's sort mode and passed through the
 * optional filter. It posts the result to mainHandler and, when refresh is set, schedules the next
 * refresh cycle after delay.
 */
package com.valdaza.apps.task.manager.minfree;

import android.os.Looper;

import com.valdaza.apps.task.manager.types.Task;
import com.valdaza.apps.task.manager.util.TaskLoader;

import java.util.List;

class TaskLoadThread extends Thread {
    final TaskListView owner;
    final TaskLoader.TaskLoadListener filter;
    final boolean refresh;
    final int delay;

    TaskLoadThread(TaskListView taskListView, TaskLoader.TaskLoadListener taskLoadListener, boolean flag, int i) {
        super();
        owner = taskListView;
        filter = taskLoadListener;
        refresh = flag;
        delay = i;
    }

    @Override
    public void run() {
        Looper.prepare();
        List<Task> list = owner.taskLoader.loadTasksSorted(owner.sortMode, filter);
        TaskListView.mainHandler.post(new TaskLoadedRunnable(this, list));
        if (refresh) {
            // The follow-up refresh is posted only after the result, so the refresh always comes
            // after the list update.
            TaskListView.mainHandler.postDelayed(new DelayedReloadRunnable(this), delay);
        }
    }
}
