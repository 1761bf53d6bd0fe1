/*
 * Uploads a list of installed apps one at a time on a worker thread through the
 * CloudBackupManager's backup utility and session, and gives each upload a fresh no-op
 * TransferCallback. Progress goes to the manager's progress view. After the loop, a completion
 * message replaces the progress and notifyCompletion is called.
 */
package com.valdaza.apps.app.manager.cloud.dropbox;

import android.content.pm.PackageManager;
import android.os.Looper;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.jrummyapps.app.resources.Resources2;

import java.util.List;

class UploadThread extends Thread {
    final CloudBackupManager manager;
    final List apps;
    final PackageManager packageManager;

    UploadThread(CloudBackupManager dropboxBackupManager, List<AppInfo> list, PackageManager pm) {
        super();
        this.manager = dropboxBackupManager;
        this.apps = list;
        this.packageManager = pm;
    }

    @Override
    public void run() {
        // Gives this worker thread a Looper so code run here can construct a Handler without
        // throwing; Looper.loop is never called.
        Looper.prepare();
        int i = 0;
        for (; i < apps.size(); i++) {
            AppInfo appInfo = (AppInfo) apps.get(i);
            manager.backupUtil.upload(manager.appSettings.session, appInfo, new TransferCallback(this));
            int j = i + 1;
            // Shows the next app's label, clamped to the last one: with 2 apps, i = 1 gives j = 2,
            // which is clamped to 1 and displayed as progress 2 of 2.
            j = (j >= apps.size()) ? apps.size() - 1 : i + 1;
            AppInfo app = (AppInfo) apps.get(j);
            manager.progressView.showProgressPercent(app.getLabel(packageManager), apps.size(), i + 1);
        }
        manager.progressView.cancel();
        String title = manager.context.getString(Resources2.Strings.nt_upload_from_cloud_complete,
                manager.context.getString(Resources2.Strings.dropbox));
        String message = manager.context.getString(Resources2.Strings.nt_upload_complete);
        String subtitle = manager.context.getString(Resources2.Strings.nt_click_to_dismiss);
        manager.progressView.showTitledMessage(
                title,
                message,
                subtitle);
        manager.notifyCompletion();
    }

}
