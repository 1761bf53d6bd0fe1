/*
 * Dialog button that closes the dialog and sends the user to the store page of the companion app's
 * fixed package name.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.content.DialogInterface;

import com.valdaza.apps.app.manager.backup2.AppUtils;

/**
 * Opens the store page of the Google Play API companion app.
 */
class OpenMarketApiListener implements DialogInterface.OnClickListener {

    final MarketDetailsView detailsView;

    OpenMarketApiListener(MarketDetailsView detailsView) {
        this.detailsView = detailsView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is closed first, so it is not left showing after the store opens.
        dialog.dismiss();
        AppUtils.openMarketPage(detailsView.context, "com.valdaza.apps.google.play.api");
    }
}
