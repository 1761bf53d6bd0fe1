/*
 * Dialog button listener that dismisses the dialog. Only when the MarketDetailsView's context is
 * an Activity does it also finish the view's activity; in any other context the dialog just
 * closes.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.app.Activity;
import android.content.DialogInterface;

class FinishActivityDialogListener implements DialogInterface.OnClickListener {

    final MarketDetailsView detailsView;

    FinishActivityDialogListener(MarketDetailsView detailsView) {
        this.detailsView = detailsView;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        if (detailsView.context instanceof Activity) {
            detailsView.getActivity().finish();
        }
    }
}
