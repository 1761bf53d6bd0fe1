/*
 * Dialog button handler that closes the dialog and, when the view's context is an Activity, also
 * finishes the hosting activity, leaving the details screen.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.app.Activity;
import android.content.DialogInterface;

class DismissFinishListener implements DialogInterface.OnClickListener {

    final MarketDetailsView fragment;

    DismissFinishListener(MarketDetailsView fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (fragment.context instanceof Activity) {
            fragment.getActivity().finish();
        }
    }
}
