/*
 * Started service that launches BootRestoreThread when it gets an intent with the BOOT action. For
 * any other intent it only caches its settings and itself in static fields. It cannot be bound,
 * and it stops itself through stopIfIdle once the thread clears the busy flags, or right away if
 * handling the intent throws.
 */
package com.valdaza.apps.task.manager.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.valdaza.apps.task.manager.util.TaskManagerSettings;

public class TaskManagerService extends Service {

	private static final String TAG = "TaskManagerService";

	Runnable stopRunnable = new StopServiceRunnable(this);

	static TaskManagerService instance;
	static final Handler handler = new Handler();
	static boolean bootRunning;
	static boolean killingPackages;
	static TaskManagerSettings settings;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onStart(Intent intent, int startId) {
		handleCommand2(intent);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		handleCommand2(intent);
		// START_STICKY asks the system to recreate the service if its process is killed while
		// started.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		bootRunning = false;
	}

	private void handleCommand2(final Intent intent) {
		try {
			// settings and instance are set before the boot thread starts because the thread reads
			// both statics.
			settings = new TaskManagerSettings(this);
			instance = this;
			Log.d(TAG, "handleCommand(" + intent.getAction() + ")");
			if ("com.valdaza.apps.task.manager.intent.action.BOOT".equals(intent.getAction())) {
				startBootThread();
			}
		} catch (Exception ex) {
			Log.e(TAG, "Failed starting TaskManagerService", ex);
			stopSelf();
		}
	}

	private void startBootThread() {
		new BootRestoreThread(this).start();
	}

	/**
	 * Stops only when neither flag is set, so a stop posted while boot work is still running is
	 * ignored.
	 */
	final void stopIfIdle() {
		if (!bootRunning && !killingPackages)
			stopSelf();
	}

}
