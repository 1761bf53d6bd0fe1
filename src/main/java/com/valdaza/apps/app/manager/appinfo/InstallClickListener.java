/*
 * Decides between launching and the store page on each click, so an app installed or removed while
 * the page is open is handled.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.content.Intent;
import android.view.View;

import com.valdaza.apps.app.manager.backup2.AppUtils;

/**
 * The install button: opens an installed app, otherwise its store page to install it.
 */
class InstallClickListener implements View.OnClickListener {

    final MarketDetailsView detailsView;

    InstallClickListener(MarketDetailsView detailsView) {
        this.detailsView = detailsView;
    }

    @Override
    public void onClick(View v) {
        // packageInfo is non-null only for an installed package.
        if (detailsView.packageInfo != null) {
            Intent launch = detailsView.getPackageManager2().getLaunchIntentForPackage(detailsView.packageName);
            // getLaunchIntentForPackage returns null for packages without a launcher activity;
            // those fall through to the store page, as uninstalled ones do.
            if (launch != null) {
                detailsView.context.startActivity(launch);
                return;
            }
        }
        AppUtils.openMarketPage(detailsView.context, detailsView.packageName);
    }
}
