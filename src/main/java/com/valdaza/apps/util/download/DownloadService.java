/*
 * Runs downloads as a started service: each start intent's extras are unpacked into a list of
 * DownloadInfo and a configured Download object, which is then started. A receiver for cancel,
 * error and finish broadcasts lives from onCreate to onDestroy. When starting fails, a delayed
 * StopServiceTask stops the service if no downloads remain.
 */
package com.valdaza.apps.util.download;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DownloadService extends Service {

	private static final String TAG = DownloadService.class.getName();
	Runnable stopTask = new StopServiceTask(this);
	/**
	 * The no-argument Handler binds to the Looper of the thread that initialises this class and is
	 * shared by every instance.
	 */
	static final Handler handler = new Handler();
	private BroadcastReceiver receiver = new DownloadStatusReceiver(this);
	
	@Override
	public void onCreate() {
		super.onCreate();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.valdaza.apps.DOWNLOAD_CANCELLED");
		filter.addAction("com.valdaza.apps.DOWNLOAD_ERROR");
		filter.addAction("com.valdaza.apps.DOWNLOAD_FINISHED");
		registerReceiver(receiver, filter);
	}
	
	@Override
	public void onStart(Intent intent, int startId) {
		handleIntent(intent);
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		handleIntent(intent);
		// START_STICKY lets the system restart the service with a null intent; handleIntent then
		// fails on getExtras and schedules the stop check.
		return Service.START_STICKY;
	}

	@Override
	public void onDestroy() {
		// Removes a pending stop check so it cannot run after the service is gone.
		handler.removeCallbacks(stopTask);
		unregisterReceiver(receiver);
		super.onDestroy();
	}
	
	@SuppressWarnings("unchecked")
	private void handleIntent(Intent intent) {
		try {
			Bundle extras = intent.getExtras();
			List<DownloadInfo> downloads = new ArrayList<DownloadInfo>();

			Intent cancelIntent =
					extras.getParcelable("com.valdaza.apps.CANCEL_DOWNLOAD_INTENT");
			Intent finishIntent =
					extras.getParcelable("com.valdaza.apps.FINISH_DOWNLOAD_INTENT");
			// A value of -1 marks an unset timeout or retry count, and the matching setter below
			// is then skipped.
			int timeout = extras.getInt("com.valdaza.apps.CONNECTION_TIMEOUT", -1);
			int maxRetries = extras.getInt("com.valdaza.apps.MAX_RETRIES", -1);
			boolean sendBroadcasts = extras.getBoolean("com.valdaza.apps.SEND_BROADCASTS", true);
			boolean showProgress = extras.getBoolean("com.valdaza.apps.SHOW_NOTIFICATION_PROGRESS", true);
			boolean saveToDatabase = extras.getBoolean("com.valdaza.apps.STORE_IN_DATABASE", true);

			// A single DOWNLOAD_INFO takes priority over a list; with neither key, the Download
			// starts with an empty list.
			if (extras.containsKey("com.valdaza.apps.DOWNLOAD_INFO")) {
				downloads.add((DownloadInfo) extras.getParcelable("com.valdaza.apps.DOWNLOAD_INFO"));
			} else if (extras.containsKey("com.valdaza.apps.EXTRA_DOWNLOAD_LIST")) {
				downloads.addAll(extras.getParcelableArrayList("com.valdaza.apps.EXTRA_DOWNLOAD_LIST"));
			}
			Download download = new Download(downloads);
			if (showProgress) {
				download.withNotification(this, finishIntent, cancelIntent);
			}
			if (timeout != -1) {
				download.setTimeout(timeout);
			}
			if (maxRetries != -1) {
				download.setMaxRetries(maxRetries);
			}
			if (sendBroadcasts) {
				download.withBroadcasts(this);
			}
			if (saveToDatabase) {
				download.withDatabase(this);
			}
			download.start();
		} catch (Exception e) {
			Log.e(TAG, "Failed starting the download!", e);
			// The stop check runs after 1000 ms and stops the service only when
			// Download.getDownloads() is empty.
			handler.postDelayed(stopTask, 1000);
		}
	}
	
    @Override
    public IBinder onBind(Intent intent) {
    	return null;
    }
	
}
