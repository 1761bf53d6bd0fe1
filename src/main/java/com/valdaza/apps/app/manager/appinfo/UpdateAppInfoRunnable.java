/*
 * UI-thread step after the market lookup. With no market data it shows the no-market-info state
 * and stops. Otherwise it refreshes all fields, shows the screenshots and rebuilds the extra
 * views, clearing them before adding.
 */
package com.valdaza.apps.app.manager.appinfo;

class UpdateAppInfoRunnable implements Runnable {

    final LoadPackageInfoThread thread;

    UpdateAppInfoRunnable(LoadPackageInfoThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        if (thread.detailsView.appInfo == null) {
            thread.detailsView.showNoMarketInfo();
            return;
        }

        thread.detailsView.refreshAll();

        thread.detailsView.showScreenshots(thread.detailsView.appInfo.screenshots);

        thread.detailsView.clearExtras();
        thread.detailsView.addExtraView();
    }
}
