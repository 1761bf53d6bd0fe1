/*
 * Rebuilds the AppListActivity options menu each time the app list reports an update, so the menu
 * items follow the new list state.
 */
package com.valdaza.apps.app.manager.activities;

import com.valdaza.apps.app.manager.actions2.AppList;

class AppListRefreshListener implements AppList.OnUpdateListener {
    final AppListActivity activity;

    AppListRefreshListener(AppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdate() {
        activity.invalidateOptionsMenu();
    }

}
