/*
 * Runs on Download's handler each time onUpdated is called, pushing the current item's progress to
 * the listener, a broadcast, the notification and the dialog.
 */
package com.valdaza.apps.util.download;

import android.content.Intent;

class UpdatedNotifier implements Runnable {

    final Download download;

    UpdatedNotifier(Download download) {
        this.download = download;
    }

    @Override
    public void run() {
        // retryCount is used as the progress value here and in the notification and dialog, which
        // all take 100 as the maximum.
        if (download.listener != null)
            download.listener.onUpdated(download.currentInfo,
                    download.currentInfo.retryCount);
        if (download.sendBroadcasts) {
            Intent updateIntent = new Intent(
                    "com.valdaza.apps.DOWNLOAD_UPDATED");
            updateIntent.putExtra("com.valdaza.apps.DOWNLOAD_INFO",
                    download.currentInfo);
            updateIntent.putExtra("com.valdaza.apps.DOWNLOAD_PROGRESS",
                    download.currentInfo.retryCount);
            download.context.sendBroadcast(updateIntent);
        }
        if (download.showNotification)
            download.updateProgressNotification();
        if (download.showDialog)
            download.updateProgressDialog();
    }

}
