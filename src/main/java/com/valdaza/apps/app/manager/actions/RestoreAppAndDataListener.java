/*
 * Button handler that restores both the APK and the data for one app. It uses a new RestoreAction
 * with default options, which may still show its own confirmation dialog, and then dismisses.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.Context;
import android.content.DialogInterface;

import com.valdaza.apps.app.manager.types.AppInfo;

final class RestoreAppAndDataListener implements DialogInterface.OnClickListener {
    final Context context;
    final AppInfo appInfo;
    RestoreAppAndDataListener(Context context, AppInfo appInfo) {
        this.context = context;
        this.appInfo = appInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new RestoreAction(context).restore(appInfo);
        dialog.dismiss();
    }
}
