/*
 * Forwards an app list action to the ignore list view, passing the entry and the tapped view to
 * showAppMenu.
 */
package com.valdaza.apps.task.manager.minfree;

import android.view.View;

class ViewClickBridge implements AppListView.AppActionListener {
    final IgnoreListView owner;

    ViewClickBridge(IgnoreListView ignoreListView) {
        owner = ignoreListView;
    }

    @Override
    public void onAction(View view, AppListView.AppEntry appEntry) {
        owner.showAppMenu(appEntry, view);
    }
}
