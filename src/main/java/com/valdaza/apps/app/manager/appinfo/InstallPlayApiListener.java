/*
 * Dialog button handler that opens the market page for the fixed package named in the call,
 * through the view's context, without dismissing the dialog.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.content.DialogInterface;

import com.valdaza.apps.app.manager.backup2.AppUtils;

class InstallPlayApiListener implements DialogInterface.OnClickListener {

    final MarketDetailsView fragment;

    InstallPlayApiListener(MarketDetailsView fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUtils.openMarketPage(fragment.context, "com.valdaza.apps.google.play.api");
    }
}
