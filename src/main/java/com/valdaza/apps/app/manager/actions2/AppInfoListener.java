/*
 * Takes each AppInfo handed over by the selection view, loads its icon and label through the
 * host's resources and package manager, then posts it to the main handler for adding.
 */
package com.valdaza.apps.app.manager.actions2;

import com.valdaza.apps.app.manager.types.AppInfo;

class AppInfoListener implements AppSelectionView.AppInfoCallback {
    final ActivityWorkerThread fragment;

    AppInfoListener(ActivityWorkerThread fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(AppInfo info) {
        info.loadIcon(fragment.host.getResources2(), fragment.host
                .getPackageManager2());
        info.loadLabel(fragment.host.getPackageManager2());
        AppSelectionView.mainHandler.post(new AddAppRunnable(this, info));
    }
}
