package com.valdaza.apps.app.manager.activities;

/**
 * Reads the installed packages off the UI thread, then shows them in the grid.
 */
class LoadAppsThread extends Thread {
    final TestAppDetailsActivity activity;

    LoadAppsThread(TestAppDetailsActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        activity.packages = activity.packageManager.getInstalledPackages(0);
        TestAppDetailsActivity.handler.post(new ShowAppsRunnable(activity));
    }
}
