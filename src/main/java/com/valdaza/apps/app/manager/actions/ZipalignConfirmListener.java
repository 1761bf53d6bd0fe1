/*
 * Handles the Yes button of the zipalign dialog. Clearing confirm makes the repeated execute call
 * pass the pro and root checks again and then start the thread instead of reopening the dialog.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

import com.valdaza.apps.app.manager.types.AppInfo;

class ZipalignConfirmListener implements DialogInterface.OnClickListener {

    final ZipalignAction action;
    final AppInfo[] apps;

    ZipalignConfirmListener(ZipalignAction action, AppInfo[] apps) {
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
