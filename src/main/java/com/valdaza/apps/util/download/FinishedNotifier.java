/*
 * Runs on Download's handler after onFinished has stored succeeded = isFinished(), marked the
 * record FINISHED and cleared resumeOnBoot.
 */
package com.valdaza.apps.util.download;

import android.content.Intent;

class FinishedNotifier implements Runnable {

    final Download download;

    FinishedNotifier(Download download) {
        this.download = download;
    }

    @Override
    public void run() {
        if (download.listener != null)
            download.listener.onFinished(download.currentInfo,
                    download.succeeded);
        if (download.sendBroadcasts) {
            Intent finishedIntent = new Intent(
                    "com.valdaza.apps.DOWNLOAD_FINISHED");
            finishedIntent.putExtra("com.valdaza.apps.DOWNLOAD_INFO",
                    download.currentInfo);
            download.context.sendBroadcast(finishedIntent);
        }
        if (download.showNotification) {
            // succeeded is true only when every item has finished: with 1 of 3 done it is false,
            // so the progress notification and the dialog stay up while the rest download.
            if (download.succeeded) {
                download.cancelNotification();
                download.showFinishedNotification();
            }
        }
        if (download.showDialog)
            if (download.succeeded)
                download.progressDialog.dismiss();
    }

}
