/*
 * Positive-button handler for an APK-only backup. It builds a fresh RestoreAction with
 * confirmation off and data restore disabled, restores the one app, then dismisses the dialog.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.Context;
import android.content.DialogInterface;

import com.valdaza.apps.app.manager.types.AppInfo;

final class RestoreApkClickListener implements DialogInterface.OnClickListener {
    final Context context;
    final AppInfo appInfo;
    RestoreApkClickListener(Context context, AppInfo appInfo) {
        this.context = context;
        this.appInfo = appInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RestoreAction action = new RestoreAction(context);
        action.setConfirm(false);
        action.setRestoreData(false);
        action.restore(appInfo);
        dialog.dismiss();
    }
}
