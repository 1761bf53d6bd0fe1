/*
 * Starts cloud delete, restore and upload jobs for lists of apps and shows their progress in one
 * notification. Each entry method shows a progress notification titled with the first app's label,
 * then starts a worker thread that uses the shared cloudService and notifier. A finished job calls
 * notifyListener, which posts the completion callback through mainHandler. Every entry method
 * reads element 0 first, so an empty list throws.
 */
package com.valdaza.apps.app.manager.cloud.tasks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.valdaza.apps.app.manager.backup2.ProgressNotifier;
import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog2.DriveClient;
import com.jrummyapps.app.resources.Resources2;

import java.util.List;

public class CloudTasks {

    public static interface TaskListener {
        void onComplete();
    }

    int completedCount;
    int totalCount;

    /**
     * Made when the class loads, so it binds to the looper of the thread that first uses
     * CloudTasks; completion callbacks run on that thread.
     */
    private static final Handler mainHandler = new Handler();

    Context context;
    ProgressNotifier notifier;
    DriveBackup cloudService;
    private DriveClient dialogBuilder;
    TaskListener listener;

    public CloudTasks(Context context) {
        notifier = new ProgressNotifier(context);
        notifier.setDefaultIcon(Resources2.Drawables.gdrive);
        dialogBuilder = new DriveClient(context).connect(false);
        cloudService = new DriveBackup(context, dialogBuilder);
        this.context = context;
    }

    public CloudTasks setListener(TaskListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Does nothing when no listener is set. Otherwise it posts the call so onComplete runs on
     * mainHandler's thread instead of the worker.
     */
    final void notifyListener() {
        if (listener != null) {
            mainHandler.post(new CompletionNotifier(this));
        }
    }

    public void deleteBackups(List<CloudApp> apps) {
        String msg = context
                .getString(Resources2.Strings.nt_deleting_backups_on_cloud_service, context.getString(Resources2.Strings.google_drive));
        String title = apps.get(0).label;
        notifier.showProgress(msg, title, apps.size(), 0);
        new DeleteThread(this, apps).start();
    }

    public void restoreApps(List<CloudApp> apps) {
        String msg = context.getString(Resources2.Strings.nt_restoring_from_gdrive);
        String title = apps.get(0).label;
        notifier.showProgress(msg, title, apps.size(), 0);

        // Reset before each restore so counts from an earlier run do not carry over, since
        // RestoreListener compares completedCount with the list size.
        completedCount = 0;
        totalCount = apps.size();
        new RestoreThread(this, apps).start();
    }

    public void uploadApps(List<AppInfo> apps) {

        PackageManager pm = context.getPackageManager();

        String msg = context
                .getString(Resources2.Strings.nt_uploading_apps_to_cloud_service, context.getString(Resources2.Strings.google_drive));
        notifier.showProgress(msg, apps.get(0).getLabel(pm), apps.size(), 0);

        new UploadThread(this, apps, pm).start();
    }
}
