/*
 * Button handler that restores one app's APK without its data. The new RestoreAction keeps its
 * other defaults, including the confirmation preference, and the dialog is dismissed afterwards.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.Context;
import android.content.DialogInterface;

import com.valdaza.apps.app.manager.types.AppInfo;

final class RestoreAppOnlyListener implements DialogInterface.OnClickListener {
    final Context context;
    final AppInfo appInfo;
    RestoreAppOnlyListener(Context context, AppInfo appInfo) {
        this.context = context;
        this.appInfo = appInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new RestoreAction(context)
            .setRestoreData(false)
            .restore(appInfo);
        dialog.dismiss();
    }
}
