/*
 * Runs Dropbox backup work in the background. The start intent's action picks deleting or
 * restoring backups listed under "CLOUD_APPS", or uploading apps listed under "APPS". A new
 * CloudBackupManager per intent performs the work, with the shared DropboxBackupTaskListener
 * attached. A static pendingTasks counter goes up per dispatched task and down on each completion
 * callback, and the service stops when it is zero or below. Unknown actions, and any action while
 * the Dropbox client is logged out, start nothing.
 */
package com.valdaza.apps.app.manager.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.valdaza.apps.app.manager.cloud.dropbox.CloudBackupManager;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dropbox.DropboxManager;

import java.util.ArrayList;

public class DropboxBackupService extends Service {

    private CloudBackupManager.CompletionListener taskListener = new DropboxBackupTaskListener(this);

    static int pendingTasks;

    private static Service service;
    /**
     * Obtained once in onCreate through DropboxManager.getInstance. handleIntent queries its login
     * state on each intent rather than caching it here.
     */
    private static DropboxManager dropboxClient;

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
        Log.i("DropboxBackupService", "onDestroy()");
        pendingTasks = 0;
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("DropboxBackupService", "onCreate()");
        service = this;
        dropboxClient = DropboxManager.getInstance(service);
        pendingTasks = 0;
    }
    
    private void handleIntent(Intent intent) {
        if (intent == null) {
            // A null intent, such as after a sticky restart, stops the service only when no task
            // is pending.
            if (pendingTasks <= 0) stopSelf();
            return;
        }
        String action = intent.getAction();
        Log.i("DropboxBackupService", "Action: " + action);
        if (action.equals("com.valdaza.apps.app.manager.service" + ".DELETE_CLOUD_APPS")
                && dropboxClient.isLoggedIn()) {
            // Counted before the manager is created; the listener's onComplete callback brings the
            // count back down.
            pendingTasks++;
            ArrayList deleteApps = intent.getExtras().getParcelableArrayList("CLOUD_APPS");
            CloudBackupManager cbm = new CloudBackupManager(service);
            cbm.setCompletionListener(taskListener);
            cbm.deleteBackups(deleteApps);
        } else if (action.equals("com.valdaza.apps.app.manager.service" + ".RESTORE_CLOUD_APPS")
                && dropboxClient.isLoggedIn()) {
            pendingTasks++;
            ArrayList restoreApps = intent.getExtras().getParcelableArrayList("CLOUD_APPS");
            CloudBackupManager cbm = new CloudBackupManager(service);
            cbm.setCompletionListener(taskListener);
            cbm.restoreApps(restoreApps);
        } else if (action.equals("com.valdaza.apps.app.manager.service" + ".UPLOAD_TO_DROPBOX")
                && dropboxClient.isLoggedIn()) {
            pendingTasks++;
            ArrayList<AppInfo> uploadApps = intent.getExtras().getParcelableArrayList("APPS");
            CloudBackupManager cbm = new CloudBackupManager(service);
            cbm.setCompletionListener(taskListener);
            cbm.uploadApps(uploadApps);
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
