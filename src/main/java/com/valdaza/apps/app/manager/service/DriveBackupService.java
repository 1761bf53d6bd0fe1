/*
 * Runs cloud backup operations through a DriveClient in the background. The start intent's action
 * selects deleting or restoring backups listed under "CLOUD_APPS", or uploading apps listed under
 * "APPS". Each operation goes to a fresh CloudTasks object wired to the shared
 * DriveBackupTaskListener. The static pendingTasks counter is raised per dispatched task and
 * lowered when CloudTasks reports onComplete, and the service stops itself at zero or below.
 * Without a connected, logged-in client, the service shows a login-first toast and starts no task.
 */
package com.valdaza.apps.app.manager.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.valdaza.apps.app.manager.cloud.tasks.CloudTasks;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog2.DriveClient;
import com.jrummyapps.app.resources.Resources2;

import java.util.ArrayList;

public class DriveBackupService extends Service {

    private CloudTasks.TaskListener taskListener = new DriveBackupTaskListener(this);

    static int pendingTasks;

    /**
     * Static reference to the running instance, assigned in onCreate and used as the context for
     * CloudTasks, DriveClient and the toast.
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
        Log.i("DriveBackupService", "onDestroy()");
        pendingTasks = 0;
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("DriveBackupService", "onCreate()");
        service = this;
        pendingTasks = 0;
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            if (pendingTasks <= 0) stopSelf();
            return;
        }
        String action = intent.getAction();
        Log.i("DriveBackupService", "Action: " + action);
        CloudTasks tasks = new CloudTasks(service);
        // connect(false) is called on every intent, and its result is checked for null and for
        // login before any action is matched.
        DriveClient driveManager = new DriveClient(service).connect(false);

        if (driveManager != null && driveManager.isLoggedIn()) {
            if (action.equals("com.valdaza.apps.app.manager.service" + ".DELETE_GDRIVE_APPS")) {
                pendingTasks++;
                ArrayList deleteApps = intent.getExtras().getParcelableArrayList("CLOUD_APPS");
                tasks.setListener(taskListener);
                tasks.deleteBackups(deleteApps);
            } else if (action.equals("com.valdaza.apps.app.manager.service" + ".RESTORE_GDRIVE_APPS")) {
                pendingTasks++;
                ArrayList restoreApps = intent.getExtras().getParcelableArrayList("CLOUD_APPS");
                tasks.setListener(taskListener);
                tasks.restoreApps(restoreApps);
            } else if (action.equals("com.valdaza.apps.app.manager.service" + ".UPLOAD_TO_GDRIVE")) {
                pendingTasks++;
                ArrayList<AppInfo> uploadApps = intent.getExtras().getParcelableArrayList("APPS");
                tasks.setListener(taskListener);
                tasks.uploadApps(uploadApps);
            } else {
                if (pendingTasks <= 0) stopSelf();
            }
        } else {
            // Without a usable session, every action, known or not, is rejected with a toast. The
            // service then stops only if nothing is pending.
            Toast.makeText(service, Resources2.Strings.tst_login_first, Toast.LENGTH_LONG).show();
            if (pendingTasks <= 0) stopSelf();
        }
    }
    
    @Override
    public IBinder onBind(Intent intent) {
        // Not supported
        return null;
    }
}
