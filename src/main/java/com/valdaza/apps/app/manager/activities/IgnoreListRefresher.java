package com.valdaza.apps.app.manager.activities;

import com.valdaza.apps.task.manager.minfree.TaskListView;

/**
 * Reached through TaskListCallback when the task tab changes its ignore list.
 */
class IgnoreListRefresher implements TaskListView.ChangeListener {
    final MainActivity activity;

    IgnoreListRefresher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListChanged() {
        // Refresh the right menu's ignore list so it's up-to-date
        activity.taskManager.refresh();
    }
}
