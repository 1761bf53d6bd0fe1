/*
 * Posted after a load, it asks the owning view to refresh again using that load's delay and
 * clearTasks true.
 */
package com.valdaza.apps.task.manager.minfree;

class DelayedReloadRunnable implements Runnable {
    final TaskLoadThread loadThread;

    DelayedReloadRunnable(TaskLoadThread taskLoadThread) {
        loadThread = taskLoadThread;
    }

    @Override
    public void run() {
        loadThread.owner.refreshWithDelay(loadThread.delay, true);
    }
}
