/*
 * Worker that backs up each listed app to the cloud in order and moves the notification to the
 * next app after each call. It then shows a completion message and notifies the owner. The count
 * reflects calls made, not confirmed uploads, because UploadListener ignores results.
 */
package com.valdaza.apps.app.manager.cloud.tasks;

import android.content.pm.PackageManager;
import android.os.Looper;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.jrummyapps.app.resources.Resources2;

import java.util.List;

class UploadThread extends Thread {
    final List apps;
    /**
     * Used only to resolve app labels for the notification.
     */
    final PackageManager packageManager;
    final CloudTasks owner;

    UploadThread(CloudTasks owner, List apps, PackageManager pm) {
        this.owner = owner;
        this.apps = apps;
        this.packageManager = pm;
    }

    @Override
    public void run() {
        Looper.prepare();
        for (int i = 0; i < apps.size(); i++) {
            AppInfo app = (AppInfo) apps.get(i);
            owner.cloudService.backupApp(app, new UploadListener(this));

            // Same rule as deletes: show the next app's label, clamped to the last app. With 2
            // apps, after i=0 it shows apps[1] at 1/2, and after i=1 apps[1] at 2/2.
            int j = i + 1 >= apps.size() ? apps.size() - 1 : i + 1;
            owner.notifier.showProgressPercent(((AppInfo) apps.get(j)).getLabel(packageManager), apps.size(), i + 1);
        }

        owner.notifier.cancel();
        String msg = owner.context
                .getString(Resources2.Strings.nt_upload_from_cloud_complete, owner.context.getString(Resources2.Strings.google_drive));
        String title = owner.context.getString(Resources2.Strings.nt_upload_complete);
        String subtext = owner.context.getString(Resources2.Strings.nt_click_to_dismiss);
        owner.notifier.showTitledMessage(msg, title, subtext);

        owner.notifyListener();
    }
}
