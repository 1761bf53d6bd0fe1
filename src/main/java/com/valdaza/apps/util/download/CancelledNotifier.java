/*
 * Runs on Download's handler after onCancelled has marked the database record CANCELLED and
 * cleared the item's resumeOnBoot flag. It informs the listener, broadcasts the cancelled item,
 * and replaces the progress notification and dialog.
 */
package com.valdaza.apps.util.download;

import android.content.Intent;

class CancelledNotifier implements Runnable {

    final Download download;

    CancelledNotifier(Download download) {
        this.download = download;
    }

    @Override
    public void run() {
        if (download.listener != null)
            download.listener.onCancelled(download.currentInfo);
        if (download.sendBroadcasts) {
            Intent cancelledIntent = new Intent(
                    "com.valdaza.apps.DOWNLOAD_CANCELLED");
            cancelledIntent.putExtra("com.valdaza.apps.DOWNLOAD_INFO",
                    download.currentInfo);
            download.context.sendBroadcast(cancelledIntent);
        }
        if (download.showNotification) {
            // The ongoing notification under notificationId is removed first; the cancelled alert
            // goes under notificationId + 1.
            download.cancelNotification();
            download.showCancelledNotification();
        }
        if (download.showDialog)
            download.progressDialog.dismiss();
    }

}
