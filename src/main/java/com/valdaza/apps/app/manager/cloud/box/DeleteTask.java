/*
 * Deletes a list of cloud backups from Box one app at a time, showing a progress notification for
 * the batch. deleteApps needs a non-empty list, since it reads the first entry before any check.
 */
package com.valdaza.apps.app.manager.cloud.box;

import com.valdaza.apps.app.manager.backup2.ProgressNotifier;
import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.box.BoxHelper;
import com.jrummyapps.app.resources.Resources2;

import java.util.List;

public class DeleteTask extends BaseTask {

    List<CloudApp> apps;
    int index;

    public DeleteTask(BoxHelper provider) {
        super(provider);
    }

    public void deleteApps(List<CloudApp> apps) {
        this.apps = apps;
        index = 0;

        String appName = this.apps.get(index).label;
        notifier = new ProgressNotifier(context);
        notifier.showProgress(context.getString(Resources2.Strings.nt_deleting_backups_on_cloud_service, context
                .getString(Resources2.Strings.box)), appName, this.apps.size(), index);

        deleteNext();
    }

    /**
     * Takes the app at index and moves index past it before handing that app to a CloudDeleteTask,
     * together with a listener built on this task.
     */
    final void deleteNext() {
        CloudApp app = apps.get(index);
        index++;

        new CloudDeleteTask(provider).deleteNext(app, new CloudDeleteListener(this));
    }
}
