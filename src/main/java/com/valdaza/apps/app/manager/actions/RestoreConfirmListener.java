/*
 * Positive-button handler for the restore confirmation dialog.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

import com.valdaza.apps.app.manager.types.AppInfo;

class RestoreConfirmListener implements DialogInterface.OnClickListener {
    final RestoreAction owner;
    final AppInfo[] infos;
    RestoreConfirmListener(RestoreAction owner, AppInfo[] infos) {
        this.owner = owner;
        this.infos = infos;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Clearing confirm first makes the following restore call start the work instead of
        // showing the dialog again.
        owner.confirm = false;
        owner.restore(infos);
        dialog.dismiss();
    }
}
