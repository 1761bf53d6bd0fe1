package com.valdaza.apps.app.manager.activities;

import com.actionbarsherlock.app.ActionBar;
import com.valdaza.apps.app.manager.actions2.ComponentListFragment;
import com.valdaza.apps.app.manager.backup2.ComponentScanner.ScanResult;

/**
 * Shows ComponentListFragment loading in the action bar. While loading it shows a progress bar and
 * title, then the loaded app's icon, label and package name.
 */
class AppFreezerProgressListener implements ComponentListFragment.ComponentCallback {
    final AppFreezerActivity activity;

    AppFreezerProgressListener(AppFreezerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(String title) {
        activity.setSupportProgressBarVisibility(true);
        activity.getSupportActionBar().setTitle(title);
    }

    @Override
    public void onLoaded(ScanResult app) {
        // Progress is hidden as soon as an app is loaded.
        activity.setSupportProgressBarVisibility(false);
        ActionBar supportActionBar = activity.getSupportActionBar();
        supportActionBar.setIcon(app.icon);
        supportActionBar.setTitle(app.label);
        supportActionBar.setSubtitle(app.packageInfo.packageName);
    }
}
