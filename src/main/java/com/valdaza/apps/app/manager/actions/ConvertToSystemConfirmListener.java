/*
 * Handles the Yes button of the convert-to-system confirmation by running execute again with the
 * same apps.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

import com.valdaza.apps.app.manager.types.AppInfo;

class ConvertToSystemConfirmListener implements DialogInterface.OnClickListener {
    final ConvertToSystemAppAction action;
    final AppInfo[] infos;

    ConvertToSystemConfirmListener(ConvertToSystemAppAction action, AppInfo[] infos) {
        this.action = action;
        this.infos = infos;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Clearing confirm first makes execute go straight to the progress display and worker
        // thread instead of reopening this dialog.
        action.confirm = false;
        action.execute(infos);
        dialog.dismiss();
    }
}
