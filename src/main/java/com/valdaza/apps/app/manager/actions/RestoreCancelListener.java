/*
 * Negative-button handler for the restore confirmation dialog; it only dismisses the dialog, so
 * nothing is restored.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

class RestoreCancelListener implements DialogInterface.OnClickListener {
    final RestoreAction owner;
    RestoreCancelListener(RestoreAction owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
