package com.valdaza.apps.app.manager.appinfo;

/**
 * Asks the companion app for apps like this one (its answers arrive as request code 7). Without
 * the companion app there is no source of similar apps and the section stays hidden.
 */
class LoadSimilarAppsThread extends Thread {

    final MarketDetailsView detailsView;

    LoadSimilarAppsThread(MarketDetailsView detailsView) {
        this.detailsView = detailsView;
    }

    @Override
    public void run() {
        if (detailsView.marketApiAvailable && detailsView.appInfo != null) {
            detailsView.queryMarket(detailsView.appInfo.creator != null
                    ? detailsView.appInfo.creator : detailsView.packageName);
        }
    }
}
