/*
 * Mirrors an app load in the AppListActivity window: the progress bar is shown on start and
 * advanced for each loaded app. When loading finishes the bar is hidden and showStorageBar(false)
 * is called.
 */
package com.valdaza.apps.app.manager.activities;

import com.valdaza.apps.app.manager.backup2.AppLoader;
import com.valdaza.apps.app.manager.types.AppInfo;

import java.util.List;

class AppListProgressListener implements AppLoader.LoadListener {
    final AppListActivity activity;

    AppListProgressListener(AppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int maxProgress) {}

    @Override
    public void onStart() {
        activity.setSupportProgressBarVisibility(true);
    }

    @Override
    public void onFinished(List<AppInfo> apps) {
        activity.appManager.showStorageBar(false);
        activity.setSupportProgressBarVisibility(false);
    }

    @Override
    public void onAppLoaded(AppInfo appInfo, int progress) {
        // The window progress bar's scale ends at 10000, so a progress of 50 is drawn as 5000,
        // which is halfway.
        activity.setSupportProgress(progress * 100);
    }

}
