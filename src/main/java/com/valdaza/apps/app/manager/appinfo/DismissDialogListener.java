/*
 * Dialog button listener that dismisses the dialog and does nothing else, whichever button was
 * pressed.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final MarketDetailsView detailsView;

    DismissDialogListener(MarketDetailsView detailsView) {
        this.detailsView = detailsView;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
