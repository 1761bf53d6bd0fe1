/*
 * Runs Dropbox restore, delete and upload jobs for lists of apps. Each public method first shows a
 * progress notification headed by the first app's label, then starts a worker thread with the
 * list. The workers use the DropboxBackup, DropboxManager and ProgressNotifier held here.
 * Completion goes through notifyCompletion, which passes the listener call to a Handler.
 */
package com.valdaza.apps.app.manager.cloud.dropbox;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.valdaza.apps.app.manager.backup2.ProgressNotifier;
import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dropbox.DropboxManager;
import com.jrummyapps.app.resources.Resources2;

import java.util.List;

public class CloudBackupManager {

    /**
     * Created when the class is initialized, so it posts to the Looper of that initializing
     * thread; all instances share it.
     */
    private static final Handler handler = new Handler();

    Context context;
    DropboxBackup backupUtil;
    DropboxManager appSettings;
    ProgressNotifier progressView;
    CompletionListener completionListener;
    /**
     * Restore counters: restoreApps sets done to 0 and total to the list size.
     */
    int done, total;

    public interface CompletionListener {

        void onComplete();
    }

    public CloudBackupManager(Context context) {
        appSettings = DropboxManager.getInstance(context);
        backupUtil = new DropboxBackup(context);
        progressView = new ProgressNotifier(context);
        progressView.setDefaultIcon(Resources2.Drawables.dropbox);
        this.context = context;
    }

    public CloudBackupManager setCompletionListener(CompletionListener listener) {
        this.completionListener = listener;
        return this;
    }

    /**
     * Posts the call instead of making it, so onComplete runs on the Handler's thread even when a
     * worker triggers it; nothing is posted without a listener.
     */
    final void notifyCompletion() {
        if (completionListener != null) {
            handler.post(new CompletionRunnable(this));
        }
    }

    public void restoreApps(List<CloudApp> apps) {
        String text = context.getString(Resources2.Strings.nt_restoring_from_dropbox);
        // Needs a non-empty list: apps.get(0) throws IndexOutOfBoundsException on an empty one,
        // before any thread starts.
        progressView.showProgress(text, apps.get(0).label, apps.size(), 0);
        done = 0;
        total = apps.size();
        new RestoreThread(this, apps).start();
    }

    public void deleteBackups(List<CloudApp> apps) {
        String text = context.getString(Resources2.Strings.nt_deleting_backups_on_cloud_service,
                context.getString(Resources2.Strings.dropbox));
        progressView.showProgress(text, apps.get(0).label, apps.size(), 0);
        new DeleteThread(this, apps).start();
    }

    public void uploadApps(List<AppInfo> apps) {
        PackageManager pm = context.getPackageManager();
        String text = context.getString(Resources2.Strings.nt_uploading_apps_to_cloud_service,
                context.getString(Resources2.Strings.dropbox));
        progressView.showProgress(text, apps.get(0).getLabel(pm), apps.size(), 0);
        new UploadThread(this, apps, pm).start();
    }
}
