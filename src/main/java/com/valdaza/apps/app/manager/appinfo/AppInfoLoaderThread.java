package com.valdaza.apps.app.manager.appinfo;

import android.os.Looper;

import com.valdaza.apps.app.manager.backup2.AppPermissions;
import com.valdaza.apps.app.manager.filter.FortyTwoMattersApi;
import com.valdaza.apps.app.manager.types.MarketApp;

/**
 * Looks up the store data of an installed package and reads its requested permissions off the UI
 * thread, then binds both on the UI thread.
 */
class AppInfoLoaderThread extends Thread {

    final MarketDetailsView detailsView;

    AppInfoLoaderThread(MarketDetailsView detailsView) {
        this.detailsView = detailsView;
    }

    @Override
    public void run() {
        Looper.prepare();
        detailsView.permissions = AppPermissions.getRequestedPermissions(
                detailsView.getPackageManager2(), detailsView.packageInfo);
        MarketApp app = new MarketApp(FortyTwoMattersApi.lookupApp(detailsView.packageName));
        MarketDetailsView.uiHandler.post(new BindMarketAppRunnable(this, app));
    }
}
