package com.valdaza.apps.task.manager.minfree;

import android.view.View;

/**
 * Forwards adapter row actions to the owning IgnoreListView, passing the entry before the view.
 */
class ViewClickBridge implements AppListAdapter.AppActionListener {
    final IgnoreListView owner;

    ViewClickBridge(IgnoreListView ignoreListView) {
        owner = ignoreListView;
    }

    @Override
    public void onAction(View view, AppListAdapter.AppEntry appEntry) {
        IgnoreListView.access$2500(owner, appEntry, view);
    }
}
