/*
 * Applies a finished load on mainHandler: it adjusts grid spacing, installs the tasks and notifies
 * the refresh listener. On the first load for the prefix it also builds the default ignore list
 * and records that in prefs.
 */
package com.valdaza.apps.task.manager.minfree;

import com.valdaza.apps.task.manager.util.TaskManagerSettings;

import java.util.List;

class TaskLoadedRunnable implements Runnable {
    final TaskLoadThread loadThread;
    final List tasks;

    TaskLoadedRunnable(TaskLoadThread taskLoadThread, List list) {
        loadThread = taskLoadThread;
        tasks = list;
    }

    @Override
    public void run() {
        loadThread.owner.updateGridSpacing();
        loadThread.owner.setTasks(tasks);
        loadThread.owner.notifyRefresh();
        // The flag key is the preference prefix plus "__created_default_ignore_list". Once that
        // flag is set, later loads call onRefresh directly here, after the call already made
        // through notifyRefresh.
        if (!loadThread.owner.prefs.getBoolean((new StringBuilder())
                .append(loadThread.owner.getPrefsPrefix()).append("__created_default_ignore_list")
                .toString(), false)) {
            loadThread.owner.addDefaultIgnoreList();
            TaskManagerSettings taskmanagersettings = loadThread.owner.prefs;
            String s = (new StringBuilder()).append(loadThread.owner.getPrefsPrefix())
                    .append("__created_default_ignore_list").toString();
            taskmanagersettings.setBoolean(s, true);
        } else if (loadThread.owner.refreshListener != null) {
            loadThread.owner.refreshListener.onRefresh();
        }
    }
}
