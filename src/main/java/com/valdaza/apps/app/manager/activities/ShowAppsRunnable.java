package com.valdaza.apps.app.manager.activities;

/**
 * Binds the loaded packages to the grid and closes the loading dialog.
 */
class ShowAppsRunnable implements Runnable {
    final TestAppDetailsActivity activity;

    ShowAppsRunnable(TestAppDetailsActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        activity.adapter = new AppGridAdapter(activity);
        activity.gridView.setAdapter(activity.adapter);
        activity.loadingDialog.dismiss();
    }
}
