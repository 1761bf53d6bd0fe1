/*
 * Handles the No button of the delete confirmation dialog by only dismissing the dialog. It leaves
 * confirm and the preference unchanged and starts no deletion.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {

    final DeleteBackupAction action;

    DeleteCancelListener(DeleteBackupAction action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
