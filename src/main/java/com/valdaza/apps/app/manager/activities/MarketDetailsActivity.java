/*
 * Shows store details for one package through MarketDetailsView, which receives the package name
 * from the launch intent and follows the activity lifecycle. Its receiver is unregistered on
 * pause, package info is refreshed on resume, and auth results are forwarded to it.
 */
package com.valdaza.apps.app.manager.activities;

import android.content.Intent;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;
import com.valdaza.apps.app.manager.appinfo.MarketDetailsView;
import com.jrummyapps.resources3.ResourceIds;

public class MarketDetailsActivity extends SherlockActivity {

    private MarketDetailsView detailsController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutIds.market_details);

        String pkg = null;
        try {
            // A missing extras bundle throws NullPointerException here and leaves pkg null, which
            // is still passed to loadPackage.
            pkg = getIntent().getExtras().getString("package_name");
        } catch (NullPointerException e) {
        }

        detailsController = new MarketDetailsView(this);
        detailsController.loadPackage(pkg);
    }

    @Override
    public void onPause() {
        super.onPause();
        detailsController.unregisterMarketReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        detailsController.refreshPackageInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        detailsController.handleAuthResult(requestCode, resultCode, data);
    }
}
