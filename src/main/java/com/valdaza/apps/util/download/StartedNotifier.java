/*
 * Runs on Download's handler after onStarted has set the current item's resumeOnBoot flag. It
 * passes the current item, the finished count and the full list to the listener, broadcasts the
 * start, and resets the notification and dialog to zero progress.
 */
package com.valdaza.apps.util.download;

import android.content.Intent;

class StartedNotifier implements Runnable {

    final Download download;

    StartedNotifier(Download download) {
        this.download = download;
    }

    @Override
    public void run() {
        if (download.listener != null)
            download.listener.onStarted(download.currentInfo,
                    download.finishedCount, download.downloadList);
        if (download.sendBroadcasts) {
            Intent startedIntent = new Intent(
                    "com.valdaza.apps.DOWNLOAD_STARTED");
            startedIntent.putExtra("com.valdaza.apps.DOWNLOAD_INFO",
                    download.currentInfo);
            download.context.sendBroadcast(startedIntent);
        }
        if (download.showNotification)
            download.updateStartedNotification();
        if (download.showDialog)
            download.showDialogStarted();
    }

}
