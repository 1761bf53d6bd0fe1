/*
 * Worker that deletes each listed app from the cloud in order and updates the notification after
 * each one. It then replaces the notification with a completion message and notifies the owner's
 * listener.
 */
package com.valdaza.apps.app.manager.cloud.tasks;

import android.os.Looper;

import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.jrummyapps.app.resources.Resources2;

import java.util.List;

class DeleteThread extends Thread {
    final List apps;
    final CloudTasks owner;

    DeleteThread(CloudTasks owner, List apps) {
        this.owner = owner;
        this.apps = apps;
    }

    @Override
    public void run() {
        // Gives this thread a looper so code run here that needs one can create handlers; loop()
        // is never called.
        Looper.prepare();
        for (int i = 0; i < apps.size(); i++) {
            CloudApp app = (CloudApp) apps.get(i);
            owner.cloudService.deleteApp(app);

            // Shows the label of the next app to delete, held at the last app once the end is
            // reached. With 3 apps: after i=0 it shows apps[1] at 1/3, and after i=2 it shows
            // apps[2] at 3/3.
            int j = i + 1 >= apps.size() ? apps.size() - 1 : i + 1;
            owner.notifier.showProgressPercent(((CloudApp) apps.get(j)).label, apps.size(), i + 1);
        }

        owner.notifier.cancel();
        String t1 = owner.context.getString(Resources2.Strings.nt_delete_on_gdrive, apps.size());
        String t2 = owner.context.getString(Resources2.Strings.nt_delete_complete);
        String t3 = owner.context.getString(Resources2.Strings.nt_click_to_dismiss);
        owner.notifier.showTitledMessage(t1, t2, t3);
        owner.notifyListener();
    }
}
