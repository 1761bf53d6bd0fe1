/*
 * Watches the download broadcasts on behalf of a DownloadService. Cancelled, error and finished
 * events each schedule the service's stopTask one second later on DownloadService.handler; started
 * and updated events are ignored.
 */
package com.valdaza.apps.util.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DownloadStatusReceiver extends BroadcastReceiver {

    final DownloadService download;

    DownloadStatusReceiver(DownloadService downloadService) {
        download = downloadService;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.valdaza.apps.DOWNLOAD_STARTED")) {
            // do nothing
        } else if (action.equals("com.valdaza.apps.DOWNLOAD_CANCELLED")) {
            // postDelayed queues a separate run for each call, so two terminal events in a row
            // queue stopTask twice.
            DownloadService.handler.postDelayed(download.stopTask, 1000L);
        } else if (action.equals("com.valdaza.apps.DOWNLOAD_ERROR")) {
            DownloadService.handler.postDelayed(download.stopTask, 1000L);
        } else if (action.equals("com.valdaza.apps.DOWNLOAD_UPDATED")) {
            // do nothing
        } else if (action.equals("com.valdaza.apps.DOWNLOAD_FINISHED")) {
            DownloadService.handler.postDelayed(download.stopTask, 1000L);
        }
    }

}
