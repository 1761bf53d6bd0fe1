/*
 * Runs batches of app operations in the background. Each start intent carries an action string and
 * a parcelled list of AppInfo under "app_list". handleIntent maps the action to one AppAction
 * subclass, configures it for service use and starts it on those apps. A static counter,
 * pendingTasks, goes up before each dispatch and down when AppActionTaskListener receives the
 * action's onStart callback. After that callback, stopIfIdle stops the service once the count is
 * exactly zero. onCreate and onDestroy both reset the counter, so each service lifetime starts
 * counting from zero.
 */
package com.valdaza.apps.app.manager.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.valdaza.apps.app.manager.actions.AppAction;
import com.valdaza.apps.app.manager.actions.BackupAction;
import com.valdaza.apps.app.manager.actions.ClearCacheAction;
import com.valdaza.apps.app.manager.actions.ClearDataAction;
import com.valdaza.apps.app.manager.actions.ConvertToSystemAppAction;
import com.valdaza.apps.app.manager.actions.ConvertToUserAppAction;
import com.valdaza.apps.app.manager.actions.DefrostAction;
import com.valdaza.apps.app.manager.actions.DeleteBackupAction;
import com.valdaza.apps.app.manager.actions.FixPermissionsAction;
import com.valdaza.apps.app.manager.actions.FreezeAction;
import com.valdaza.apps.app.manager.actions.LinkToPlayAction;
import com.valdaza.apps.app.manager.actions.MoveToExternalAction;
import com.valdaza.apps.app.manager.actions.MoveToInternalAction;
import com.valdaza.apps.app.manager.actions.RestoreAction;
import com.valdaza.apps.app.manager.actions.UninstallAction;
import com.valdaza.apps.app.manager.actions.ZipalignAction;
import com.valdaza.apps.app.manager.types.AppInfo;

import java.util.ArrayList;

/**
 * Runs various AppActions as a service so they can run in the background. 
 *
 */
public class AppActionService extends Service {

    /**
     * A single listener instance is shared by every action this service starts; it holds this
     * service so its callback can reach stopIfIdle.
     */
    private AppAction.OnStartListener taskListener = new AppActionTaskListener(this);

    /**
     * Static and package-private so AppActionTaskListener can change it directly. Example: two
     * intents dispatched back to back raise it 0→1→2; each onStart callback lowers it by one, and
     * only the second one, reaching 0, stops the service.
     */
    static int pendingTasks;
    
    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("AppActionService", "onCreate()");
        // Each new lifetime starts from zero, whatever the static field held before.
        pendingTasks = 0;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("AppActionService", "onDestroy()");
        // Clears the static counter so the next instance does not inherit this instance's count.
        pendingTasks = 0;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // Uses the same handler as onStartCommand, so either entry point dispatches an intent the
        // same way.
        handleIntent(intent);
    }
    
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        // START_STICKY lets the system recreate the service after it is killed, and the
        // redelivered onStartCommand may then carry a null intent; handleIntent returns early in
        // that case.
        return Service.START_STICKY;
    }
    
    private void handleIntent(Intent intent) {
        // A missing intent or action string means there is nothing to dispatch. This path returns
        // without calling stopIfIdle, so it never stops the service.
        if (intent == null || intent.getAction() == null) return;
        String action = intent.getAction();
        Log.i("AppActionService", "action:" + action);
        // The apps arrive as a parcelable list under "app_list". The "hide_statusbar_progress"
        // flag defaults to false when absent and is passed to every action below.
        ArrayList<AppInfo> apps = intent.getExtras().getParcelableArrayList("app_list");
        boolean statusbarProgress = intent.getExtras().getBoolean(
                "hide_statusbar_progress", false);
        
        // An absent or empty list starts no action, so the service stops itself unless earlier
        // tasks are still pending.
        if (apps == null || apps.isEmpty()) {
            stopIfIdle();
            return;
        }
        Log.i("AppActionService", "count:" + apps.size());

        // Incremented before the action is matched. The listener's onStart callback balances it,
        // and the unknown-action branch undoes it directly.
        pendingTasks++;
        // Every branch follows the same order: construct with this service as context, mark it as
        // running in a service, pass the progress flag, attach the shared listener, then start it
        // with the list converted to an array. Attaching the listener before starting is what lets
        // the callback that lowers pendingTasks reach this service.
        if (action.equals("com.valdaza.apps.app.manager.service.ACTION_MOVE_APPS_TO_PHONE")) {
            MoveToInternalAction action1 = new MoveToInternalAction(this);
            action1.setRunInService(true);
            action1.setHideStatusbarProgress(statusbarProgress);
            action1.setListener(taskListener);
            action1.start(apps.toArray(new AppInfo[0]));
        } else if (action.equals("com.valdaza.apps.app.manager.service.ACTION_MOVE_APPS_TO_SDCARD")) {
            MoveToExternalAction action1 = new MoveToExternalAction(this);
            action1.setRunInService(true);
            action1.setHideStatusbarProgress(statusbarProgress);
            action1.setListener(taskListener);
            action1.start(apps.toArray(new AppInfo[0]));
        } else if (action.equals("com.valdaza.apps.app.manager.service.ACTION_BACKUP_APPS")) {
            // Both backup options default to true, so an intent without these extras backs up both
            // the APK and the app data.
            boolean backupApk = intent.getExtras().getBoolean("backup_apk", true);
            boolean backupData = intent.getExtras().getBoolean("backup_data", true);
            BackupAction action1 = new BackupAction(this);
            action1.setBackupApk(backupApk);
            action1.setBackupAppData(backupData);
            action1.setRunInService(true);
            action1.setHideStatusbarProgress(statusbarProgress);
            action1.setListener(taskListener);
            action1.start(apps.toArray(new AppInfo[0]));
        } else if (action.equals("com.valdaza.apps.app.manager.service.ACTION_CLEAR_APP_CACHE")) {
            ClearCacheAction action1 = new ClearCacheAction(this);
            action1.setRunInService(true);
            action1.setHideStatusbarProgress(statusbarProgress);
            action1.setListener(taskListener);
            action1.clearCache(apps.toArray(new AppInfo[0]));
        } else if (action.equals("com.valdaza.apps.app.manager.service.ACTION_CLEAR_APP_DATA")) {
            ClearDataAction action1 = new ClearDataAction(this);
            action1.setRunInService(true);
            action1.setHideStatusbarProgress(statusbarProgress);
            action1.setListener(taskListener);
            action1.clearData(apps.toArray(new AppInfo[0]));
        } else if (action.equals("com.valdaza.apps.app.manager.service.ACTION_DEFROST_APPS")) {
            DefrostAction action1 = new DefrostAction(this);
            action1.setRunInService(true);
            action1.setHideStatusbarProgress(statusbarProgress);
            action1.setListener(taskListener);
            action1.start(apps.toArray(new AppInfo[0]));
        } else if (action.equals("com.valdaza.apps.app.manager.service.ACTION_FREEZE_APPS")) {
            FreezeAction action1 = new FreezeAction(this);
            action1.setRunInService(true);
            action1.setHideStatusbarProgress(statusbarProgress);
            action1.setListener(taskListener);
            action1.start(apps.toArray(new AppInfo[0]));
        } else if (action.equals("com.valdaza.apps.app.manager.service.ACTION_FIX_PERMISSIONS")) {
            FixPermissionsAction action1 = new FixPermissionsAction(this);
            action1.setRunInService(true);
            action1.setHideStatusbarProgress(statusbarProgress);
            action1.setListener(taskListener);
            action1.start(apps.toArray(new AppInfo[0]));
        } else if (action.equals("com.valdaza.apps.app.manager.service.ACTION_RESTORE_APPS")) {
            // All three restore options default to true when absent. The
            // "restore_google_play_link" value is passed to setFixPermissions.
            boolean restoreApk = intent.getExtras().getBoolean("restore_apk", true);
            boolean restoreData = intent.getExtras().getBoolean("restore_data", true);
            boolean linkToPlay = intent.getExtras().getBoolean("restore_google_play_link", true);
            RestoreAction action1 = new RestoreAction(this);
            
            action1.setInstallApk(restoreApk);
            action1.setRestoreData(restoreData);
            action1.setFixPermissions(linkToPlay);
            action1.setRunInService(true);
            action1.setHideStatusbarProgress(statusbarProgress);
            action1.setListener(taskListener);
            action1.start(apps.toArray(new AppInfo[0]));
        } else if (action.equals("com.valdaza.apps.app.manager.service.ACTION_UNINSTALL_APPS")) {
            UninstallAction action1 = new UninstallAction(this);
            action1.setRunInService(true);
            action1.setHideStatusbarProgress(statusbarProgress);
            action1.setListener(taskListener);
            action1.start(apps.toArray(new AppInfo[0]));
        } else if (action.equals("com.valdaza.apps.app.manager.service.ACTION_ZIPALIGN_APPS")) {
            ZipalignAction action1 = new ZipalignAction(this);
            action1.setRunInService(true);
            action1.setHideStatusbarProgress(statusbarProgress);
            action1.setListener(taskListener);
            action1.start(apps.toArray(new AppInfo[0]));
        } else if (action.equals("com.valdaza.apps.app.manager.service.ACTION_DELETE_APP_BACKUPS")) {
            DeleteBackupAction action1 = new DeleteBackupAction(this);
            action1.setRunInService(true);
            action1.setHideStatusbarProgress(statusbarProgress);
            action1.setListener(taskListener);
            action1.start(apps.toArray(new AppInfo[0]));
        } else if (action.equals("com.valdaza.apps.app.manager.service.ACTION_LINK_APPS_TO_GOOGLE_PLAY")) {
            // LinkToPlayAction serves three action strings; the string decides whether
            // linkToGooglePlay, breakGooglePlayLink or start is called.
            LinkToPlayAction action1 = new LinkToPlayAction(this);
            action1.setRunInService(true);
            action1.setHideStatusbarProgress(statusbarProgress);
            action1.setListener(taskListener);
            action1.linkToGooglePlay(apps.toArray(new AppInfo[0]));
        } else if (action.equals("com.valdaza.apps.app.manager.service.ACTION_BREAK_GOOGLE_PLAY_LINKS")) {
            LinkToPlayAction action1 = new LinkToPlayAction(this);
            action1.setRunInService(true);
            action1.setHideStatusbarProgress(statusbarProgress);
            action1.setListener(taskListener);
            action1.breakGooglePlayLink(apps.toArray(new AppInfo[0]));
        } else if (action.equals("com.valdaza.apps.app.manager.service.ACTION_FORCE_AUTO_UPDATES")) {
            LinkToPlayAction action1 = new LinkToPlayAction(this);
            action1.setRunInService(true);
            action1.setHideStatusbarProgress(statusbarProgress);
            action1.setListener(taskListener);
            action1.start(apps.toArray(new AppInfo[0]));
        } else if (action.equals("com.valdaza.apps.app.manager.service.ACTION_CONVERT_TO_SYSTEM_APPS")) {
            ConvertToSystemAppAction action1 = new ConvertToSystemAppAction(this);
            action1.setRunInService(true);
            action1.setHideStatusbarProgress(statusbarProgress);
            action1.setListener(taskListener);
            action1.start(apps.toArray(new AppInfo[0]));
        } else if (action.equals("com.valdaza.apps.app.manager.service.ACTION_CONVERT_TO_USER_APPS")) {
            ConvertToUserAppAction action1 = new ConvertToUserAppAction(this);
            action1.setRunInService(true);
            action1.setHideStatusbarProgress(statusbarProgress);
            action1.setListener(taskListener);
            action1.start(apps.toArray(new AppInfo[0]));
        } else {
            // Unknown action
            pendingTasks--;
            // An unrecognised action undoes the increment made above, leaving the count unchanged,
            // and the service then stops only if nothing else is pending. Example: with one task
            // already running, the count goes 1→2→1 and the service stays up.
            stopIfIdle();
        }

    }
    
    /**
     * Returning null means no client can bind; work arrives only through start intents.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // Not supported
        return null;
    }
    
    /**
     * The check is for exactly zero, so a counter that has gone negative does not stop the service
     * here. Both handleIntent and AppActionTaskListener call it.
     */
    final void stopIfIdle() {
        if (pendingTasks == 0) {
            stopSelf();
        }
    }

}
