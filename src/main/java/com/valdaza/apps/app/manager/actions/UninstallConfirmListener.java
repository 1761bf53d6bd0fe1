/*
 * Positive-button handler for the uninstall confirmation dialog.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

import com.valdaza.apps.app.manager.types.AppInfo;

class UninstallConfirmListener implements DialogInterface.OnClickListener {
    final UninstallAction owner;
    final AppInfo[] infos;
    UninstallConfirmListener(UninstallAction owner, AppInfo[] infos) {
        this.owner = owner;
        this.infos = infos;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Clearing confirm first makes the following uninstall call start the work instead of
        // showing the dialog again.
        owner.confirm = false;
        owner.uninstall(infos);
        dialog.dismiss();
    }
}
