package com.valdaza.apps.app.manager.appinfo;

import android.content.DialogInterface;

/**
 * Closes the first-load notice and goes on loading the page.
 */
class DismissOkListener implements DialogInterface.OnClickListener {

    final MarketDetailsView detailsView;

    DismissOkListener(MarketDetailsView detailsView) {
        this.detailsView = detailsView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
