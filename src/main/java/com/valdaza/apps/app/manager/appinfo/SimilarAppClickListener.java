/*
 * Tap handler for a similar-app tile that reaches the details view through the receiver that built
 * the tile and opens the app in one of two places.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.content.Intent;
import android.view.View;

import com.valdaza.apps.app.manager.activities.MarketDetailsActivity;
import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.types.MarketApp;

class SimilarAppClickListener implements View.OnClickListener {

    final MarketApp app;

    final ResponseReceiver receiver;

    SimilarAppClickListener(ResponseReceiver receiver, MarketApp app) {
        this.receiver = receiver;
        this.app = app;
    }

    @Override
    public void onClick(View view) {
        // The preference defaults to false, so unless it is set the app opens in this app's own
        // details activity, keyed by the package_name extra, rather than on the market page.
        boolean openInMarket = receiver.fragment.prefs.getBoolean("open_similar_apps_in_market",
                false);
        if (openInMarket) {
            AppUtils.openMarketPage(receiver.fragment.context, app.packageName);
        } else {
            Intent intent = new Intent(receiver.fragment.context, MarketDetailsActivity.class);
            intent.putExtra("package_name", app.packageName);
            receiver.fragment.context.startActivity(intent);
        }
    }
}
