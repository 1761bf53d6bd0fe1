/*
 * Background thread that loads the panel's requested permissions, sorts them and stores them on
 * the panel. It then posts an UpdateUiRunnable to the panel's UI handler, which redraws the
 * permissions from that field.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.os.Looper;

import com.valdaza.apps.app.manager.backup2.AppPermissions;

class LoadAppInfoThread extends Thread {

    final AppInfoPanel panel;

    LoadAppInfoThread(AppInfoPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        Looper.prepare();

        panel.permissions = AppPermissions.getRequestedPermissions(panel.getPackageManager(), panel.packageInfo);
        panel.permissions = AppPermissions.sortPermissions(panel.getPackageManager(), panel.permissions);

        AppInfoPanel.uiHandler.post(new UpdateUiRunnable(this));
    }
}
