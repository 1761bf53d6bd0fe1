/*
 * Runs ROM package downloads as an unbound started service. Each start intent with extras builds a
 * RomDownloadTask from four string arrays, attaches the shared listener, records the task in the
 * static downloads list and starts it. The static list lets allFinished report whether any task is
 * still running, and an intent without extras stops the service only when nothing is. Destroying
 * the service cancels each recorded task's notification and clears the list.
 */
package com.valdaza.apps.rom.manager.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.valdaza.apps.rom.manager.download.DownloadListener;
import com.valdaza.apps.rom.manager.download.RomDownloadTask;
import com.valdaza.download.util.DownloadTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * For handling a download of multiple files in a ROM package. Several
 * downloads may run at the same time.
 */
public class RomDownloadService extends Service {

    /**
     * Shared across the process; it is null after onDestroy, so every reader checks for null.
     */
    public static List<RomDownloadTask> downloads;
    /**
     * One listener instance serves every task this service starts.
     */
    private DownloadListener listener = new DownloadServiceListener(this);

    /**
     * A task with no DownloadTask yet counts as finished, and a null list counts as all finished.
     */
    static boolean allFinished() {
        if (downloads != null) {
            for (RomDownloadTask download : downloads) {
                DownloadTask downloadTask = download.getDownloadTask();
                if (downloadTask != null && downloadTask.isRunning()) {
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is driven only by start intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Replaces any list left over from an earlier service instance.
        downloads = new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //Cancel all download notifications
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (downloads != null) {
            for (RomDownloadTask download : downloads) {
                nm.cancel(download.getNotificationId());
            }
        }
        // Cleared after the notifications are cancelled, since their ids come from the recorded
        // tasks.
        downloads = null;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        startDownload(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startDownload(intent);
        // START_STICKY lets the system restart the service after it is killed; such a restart may
        // deliver a null intent, which startDownload treats as a failed start.
        return START_STICKY;
    }

    private void startDownload(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            // Recreates the list if it was cleared before this start arrived.
            if (downloads == null) {
                downloads = new ArrayList<>();
            }
            Bundle extras = intent.getExtras();
            // The arrays are passed on unchecked; any of them is null if its extra is missing.
            String[] zipFiles = extras.getStringArray("urls");
            String[] downloadPaths = extras.getStringArray("download_paths");
            String[] downloadNames = extras.getStringArray("download_names");
            String[] md5sums = extras.getStringArray("md5sums");
            RomDownloadTask d =
                    new RomDownloadTask(this, zipFiles, downloadPaths, downloadNames, md5sums);
            d.setListener(listener);
            downloads.add(d);
            // The task is recorded before it starts, so allFinished can see it while it runs.
            d.start();
        } else {
            Log.d("DownloadService", "Failed running service");
            // Stops only when no recorded task is still running, so a bad intent does not end
            // active downloads.
            if (allFinished())
                stopSelf();
        }
    }
}
