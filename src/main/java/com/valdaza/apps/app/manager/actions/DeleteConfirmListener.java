/*
 * Handles the Yes button of the delete dialog. Turning confirm off before calling execute again
 * makes execute skip the dialog and start the deletion, and confirm stays off for this action
 * afterwards.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

import com.valdaza.apps.app.manager.types.AppInfo;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final DeleteBackupAction action;
    final AppInfo[] apps;

    DeleteConfirmListener(DeleteBackupAction action, AppInfo[] apps) {
        this.action = action;
        this.apps = apps;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        action.confirm = false;
        action.execute(apps);
        dialog.dismiss();
    }
}
