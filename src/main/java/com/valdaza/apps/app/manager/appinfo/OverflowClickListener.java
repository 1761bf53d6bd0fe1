package com.valdaza.apps.app.manager.appinfo;

import android.view.View;

import com.valdaza.apps.app.manager.backup2.AppUtils;

/**
 * The overflow button, shown for installed apps: opens the app's store page.
 */
class OverflowClickListener implements View.OnClickListener {

    final MarketDetailsView detailsView;

    OverflowClickListener(MarketDetailsView detailsView) {
        this.detailsView = detailsView;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openMarketPage(detailsView.context, detailsView.packageName);
    }
}
