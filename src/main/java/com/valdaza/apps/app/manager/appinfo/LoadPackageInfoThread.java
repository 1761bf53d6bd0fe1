/*
 * Background thread that fills a MarketDetailsView in two steps. It loads the installed package
 * with its permissions and posts a RefreshPackageRunnable. It then looks the package up through
 * the market API and posts an UpdateAppInfoRunnable with the result.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.content.pm.PackageManager;
import android.os.Looper;

import com.valdaza.apps.app.manager.filter.FortyTwoMattersApi;
import com.valdaza.apps.app.manager.types.MarketApp;

import java.util.HashMap;

class LoadPackageInfoThread extends Thread {

    final MarketDetailsView detailsView;

    LoadPackageInfoThread(MarketDetailsView detailsView) {
        this.detailsView = detailsView;
    }

    @Override
    public void run() {
        Looper.prepare();

        try {
            detailsView.packageInfo = detailsView.getPackageManager().getPackageInfo(detailsView.packageName, PackageManager.GET_PERMISSIONS);
            MarketDetailsView.uiHandler.post(new RefreshPackageRunnable(this));
        } catch (final PackageManager.NameNotFoundException e) {}

        final HashMap<String, Object> data = FortyTwoMattersApi.lookupApp(detailsView.packageName);
        detailsView.appInfo = new MarketApp(data);

        MarketDetailsView.uiHandler.post(new UpdateAppInfoRunnable(this));
    }
}
