/*
 * Negative-button handler for the uninstall confirmation dialog; it only dismisses the dialog, so
 * no app is uninstalled.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

class UninstallCancelListener implements DialogInterface.OnClickListener {
    final UninstallAction owner;
    UninstallCancelListener(UninstallAction owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
