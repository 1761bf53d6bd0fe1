/*
 * Hands the promoVideo link to whatever app the system picks for viewing it.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the promoVideo link in a viewer.
 */
class PromoVideoClickListener implements View.OnClickListener {

    final MarketDetailsView detailsView;

    PromoVideoClickListener(MarketDetailsView detailsView) {
        this.detailsView = detailsView;
    }

    @Override
    public void onClick(View v) {
        // Uri.parse takes the link as it stands; ACTION_VIEW lets the system choose the handler.
        detailsView.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(detailsView.appInfo.promoVideo)));
    }
}
