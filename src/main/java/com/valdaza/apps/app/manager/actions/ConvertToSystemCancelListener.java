/*
 * Handles the No button of the convert-to-system confirmation by dismissing the dialog, so the
 * action is never started.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

class ConvertToSystemCancelListener implements DialogInterface.OnClickListener {
    final ConvertToSystemAppAction action;

    ConvertToSystemCancelListener(ConvertToSystemAppAction action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
