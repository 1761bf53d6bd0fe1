/*
 * Button handler that restores only one app's backed-up data. The APK install and the permission
 * step are turned off, while data restore keeps its default of true, and the dialog is then
 * dismissed.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.Context;
import android.content.DialogInterface;

import com.valdaza.apps.app.manager.types.AppInfo;

final class RestoreDataOnlyListener implements DialogInterface.OnClickListener {
    final Context context;
    final AppInfo appInfo;
    RestoreDataOnlyListener(Context context, AppInfo appInfo) {
        this.context = context;
        this.appInfo = appInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new RestoreAction(context)
            .setFixPermissions(false)
            .setInstallApk(false)
            .restore(appInfo);
        dialog.dismiss();
    }
}
