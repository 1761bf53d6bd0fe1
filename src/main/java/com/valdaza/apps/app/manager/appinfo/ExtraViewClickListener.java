package com.valdaza.apps.app.manager.appinfo;

import android.view.View;

import com.valdaza.apps.app.manager.backup2.AppUtils;

/**
 * The extra strip under the page: opens the app's store page.
 */
class ExtraViewClickListener implements View.OnClickListener {

    final MarketDetailsView detailsView;

    ExtraViewClickListener(MarketDetailsView detailsView) {
        this.detailsView = detailsView;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openMarketPage(detailsView.context, detailsView.packageName);
    }
}
