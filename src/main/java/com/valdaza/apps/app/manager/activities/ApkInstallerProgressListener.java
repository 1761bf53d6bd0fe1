/*
 * Mirrors a scan in the activity's window progress bar: onScanStarted shows it and onScanFinished
 * hides it, so each start needs a matching finish.
 */
package com.valdaza.apps.app.manager.activities;

import com.valdaza.apps.app.manager.actions2.AppSelectionView;

class ApkInstallerProgressListener implements AppSelectionView.ScanListener {

    final ApkInstallerActivity activity;

    ApkInstallerProgressListener(ApkInstallerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanStarted() {
        activity.setSupportProgressBarVisibility(true);
    }

    @Override
    public void onScanFinished() {
        activity.setSupportProgressBarVisibility(false);
    }
}
