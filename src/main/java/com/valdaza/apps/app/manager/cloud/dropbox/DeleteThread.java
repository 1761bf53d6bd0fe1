/*
 * Deletes a list of cloud-stored apps one at a time on a worker thread, using the
 * CloudBackupManager's backup utility and session, and reports progress through the manager's
 * progress view. After the loop it replaces the progress with a completion message and calls
 * notifyCompletion on the manager.
 */
package com.valdaza.apps.app.manager.cloud.dropbox;

import android.os.Looper;

import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.jrummyapps.app.resources.Resources2;

import java.util.List;

class DeleteThread extends Thread {
    final CloudBackupManager manager;
    final List apps;

    DeleteThread(CloudBackupManager dropboxBackupManager, List<CloudApp> list) {
        super();
        this.manager = dropboxBackupManager;
        this.apps = list;
    }

    @Override
    public void run() {
        // Attaches a Looper to this worker thread so code called from it can construct a Handler
        // without throwing; Looper.loop is never called here.
        Looper.prepare();
        int i = 0;
        for (; i < apps.size(); i++) {
            CloudApp app1 = (CloudApp) apps.get(i);
            manager.backupUtil.deleteApp(manager.appSettings.session, app1);
            int j = i + 1;
            // Picks the next app's label for the progress line, clamped to the last index: with 3
            // apps, i = 2 gives j = 3, which is clamped to 2.
            j = (j >= apps.size()) ? apps.size() - 1 : i + 1;
            CloudApp app = (CloudApp) apps.get(j);
            manager.progressView.showProgressPercent(app.label, apps.size(), i + 1);
        }
        manager.progressView.cancel();
        String title = manager.context.getString(Resources2.Strings.nt_delete_on_dropbox, apps.size());
        String message = manager.context.getString(Resources2.Strings.nt_delete_complete);
        String subtitle = manager.context.getString(Resources2.Strings.nt_click_to_dismiss);
        manager.progressView.showTitledMessage(
                title,
                message,
                subtitle);
        manager.notifyCompletion();
    }
}
