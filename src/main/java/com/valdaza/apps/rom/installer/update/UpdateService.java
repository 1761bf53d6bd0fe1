/*
 * Started by UpdateReceiver when an update alarm fires. Each start runs a full check through
 * UpdateNotifier, and the listener stops the service once the gapps callback arrives.
 */
package com.valdaza.apps.rom.installer.update;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class UpdateService extends Service {

	UpdateNotifier notifier;
	
	/**
	 * The notifier must exist before any start call, because checkForUpdates uses it.
	 */
	public void onCreate() {
		notifier = new UpdateNotifier(this);
		super.onCreate();
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void onStart(Intent intent, int startId) {
        checkForUpdates(intent);
	}
    
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        checkForUpdates(intent);
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }
    
    @Override
    public void onDestroy() {
    	super.onDestroy();
    }
     
    private void checkForUpdates(Intent intent) {
		Log.i("UpdateService", "Checking for ROM updates...");
        notifier.checkUpdates(new UpdateServiceListener(this));
    }

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

}
