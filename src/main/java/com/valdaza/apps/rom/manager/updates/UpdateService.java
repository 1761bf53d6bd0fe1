/*
 * Runs a ROM update check each time the service is started. onCreate builds one UpdateChecker
 * bound to this service, and every start request, through either start callback, passes it a new
 * UpdateCallback. The service cannot be bound and asks to be restarted sticky.
 */
package com.valdaza.apps.rom.manager.updates;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

/**
 * Service to check for ROM updates.
 */
public class UpdateService extends Service {

    UpdateChecker updateChecker;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // Built before any start callback runs, so checkForUpdates can rely on it.
        updateChecker = new UpdateChecker(UpdateService.this);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        checkForUpdates();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        checkForUpdates();
        return START_STICKY;
    }

    private void checkForUpdates() {
        Log.i("UpdateService", "Checking for ROM updates...");
        updateChecker.checkForUpdates(new UpdateCallback(UpdateService.this));
    }
}
