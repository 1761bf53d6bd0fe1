/*
 * Runs Box cloud operations in the background. Each start intent's action selects one of three
 * tasks: deleting or restoring cloud backups listed under "CLOUD_APPS", or uploading local apps
 * listed under "APPS". The matching task is built with a BoxHelper and given the shared
 * BoxBackupTaskListener. A static pendingTasks counter rises by one per dispatched task and falls
 * when that task reports onDone, and the service stops itself whenever the count is zero or below.
 * An unknown action, or any action while the Box session is not logged in, starts nothing.
 */
package com.valdaza.apps.app.manager.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.valdaza.apps.app.manager.cloud.box.BaseTask;
import com.valdaza.apps.app.manager.cloud.box.CloudRestoreTask;
import com.valdaza.apps.app.manager.cloud.box.DeleteTask;
import com.valdaza.apps.app.manager.cloud.box.UploadTask;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.box.BoxHelper;

import java.util.ArrayList;
import java.util.List;

public class BoxBackupService extends Service {

    private BaseTask.DoneListener taskListener = new BoxBackupTaskListener(this);

    static int pendingTasks;

    /**
     * Static reference to the running instance, set in onCreate and used as the context for
     * BoxHelper.
     */
    private static Service service;

    @Override
    public void onStart(Intent intent, int startId) {
        handleIntent(intent);
    }
    
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("BoxBackupService", "onDestroy()");
        pendingTasks = 0;
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("BoxBackupService", "onCreate()");
        service = this;
        pendingTasks = 0;
    }
    
    private void handleIntent(Intent intent) {
        if (intent == null) {
            // A null intent, such as a sticky restart may deliver, stops the service only when no
            // task is pending.
            if (pendingTasks <= 0) stopSelf();
            return;
        }
        BoxHelper bh = new BoxHelper(service);
        String action = intent.getAction();
        Log.i("BoxBackupService", "Action: " + action);
        // The login check is part of each condition, so a recognised action without a login falls
        // through to the final branch instead of starting a task.
        if (action.equals("com.valdaza.apps.app.manager.service" + ".DELETE_BOX_APPS")
                && bh.isLoggedIn()) {
            pendingTasks++;
            DeleteTask dt = new DeleteTask(bh);
            ArrayList deleteApps = intent.getExtras().getParcelableArrayList("CLOUD_APPS");
            dt.setListener(taskListener);
            dt.deleteApps(deleteApps);
        } else if (action.equals("com.valdaza.apps.app.manager.service" + ".RESTORE_BOX_APPS")
                && bh.isLoggedIn()) {
            pendingTasks++;
            CloudRestoreTask rt = new CloudRestoreTask(bh);
            ArrayList restoreApps = intent.getExtras().getParcelableArrayList("CLOUD_APPS");
            rt.setListener(taskListener);
            rt.startRestore(restoreApps);
        } else if (action.equals("com.valdaza.apps.app.manager.service" + ".UPLOAD_TO_BOX")
                && bh.isLoggedIn()) {
            pendingTasks++;
            UploadTask ut = new UploadTask(bh);
            List<AppInfo> uploadApps = intent.getExtras().getParcelableArrayList("APPS");
            ut.setListener(taskListener);
            ut.uploadApps(uploadApps.toArray(new AppInfo[0]));
        } else {
            if (pendingTasks <= 0) stopSelf();
        }
    }
    
    @Override
    public IBinder onBind(Intent intent) {
        // Not supported
        return null;
    }
}
