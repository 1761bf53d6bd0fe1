/*
 * Runs on the UI thread with the store data that AppInfoLoaderThread fetched and binds it to the
 * details view, stopping after the empty state when the lookup returned no title.
 */
package com.valdaza.apps.app.manager.appinfo;

import com.valdaza.apps.app.manager.types.MarketApp;

class BindMarketAppRunnable implements Runnable {

    final AppInfoLoaderThread thread;
    final MarketApp app;

    BindMarketAppRunnable(AppInfoLoaderThread thread, MarketApp app) {
        this.thread = thread;
        this.app = app;
    }

    @Override
    public void run() {
        // Permissions are shown first; with no store info, the empty state replaces the rest.
        thread.detailsView.showPermissions(false);
        // A null title means the lookup returned no store data for this package.
        if (app.title == null) {
            thread.detailsView.showNoMarketInfo();
            return;
        }
        // appInfo is set first because refreshAll and the views' listeners read it.
        thread.detailsView.appInfo = app;
        thread.detailsView.refreshAll();
        thread.detailsView.showScreenshots(app.screenshots);
        thread.detailsView.clearExtras();
        thread.detailsView.addExtraView();
    }
}
