/*
 * Dialog button listener that dismisses the dialog and then finishes the panel's activity. It does
 * so only when an activity exists and it is an AppInfoActivity; any other host stays open.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.content.DialogInterface;

import com.valdaza.apps.app.manager.activities.AppInfoActivity;

class FinishInfoDialogListener implements DialogInterface.OnClickListener {

    final AppInfoPanel panel;

    FinishInfoDialogListener(AppInfoPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        if (panel.getActivity() != null) {
            if (panel.getActivity() instanceof AppInfoActivity) {
                panel.getActivity().finish();
            }
        }
    }
}
