/*
 * Dismisses the convert-to-user confirmation on No, so neither the progress display nor the worker
 * thread is started.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

class ConvertToUserCancelListener implements DialogInterface.OnClickListener {
    final ConvertToUserAppAction action;

    ConvertToUserCancelListener(ConvertToUserAppAction action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
