/*
 * Runs on Download's handler after onError has marked the database record FAILED and cleared
 * resumeOnBoot. It holds the error code and the DownloadInfo captured when it was posted.
 */
package com.valdaza.apps.util.download;

import android.content.Intent;

class ErrorNotifier implements Runnable {

    final Download download;

    final int errorCode;

    final DownloadInfo info;

    ErrorNotifier(Download download, int errorCode, DownloadInfo info) {
        this.download = download;
        this.errorCode = errorCode;
        this.info = info;
    }

    @Override
    public void run() {
        // The listener receives currentInfo as it stands when this runs, while the broadcast and
        // failed alert use the captured info.
        if (download.listener != null)
            download.listener.onError(download.currentInfo, errorCode);
        if (download.sendBroadcasts) {
            Intent errorIntent = new Intent(
                    "com.valdaza.apps.DOWNLOAD_ERROR");
            errorIntent.putExtra("com.valdaza.apps.ERROR_CODE", errorCode);
            errorIntent.putExtra("com.valdaza.apps.DOWNLOAD_INFO", info);
            download.context.sendBroadcast(errorIntent);
        }
        if (download.showNotification) {
            // The progress notification is removed only once finishedCount equals the item count;
            // with 3 items and 2 finished it stays. The failed alert is posted under
            // notificationId + 3 in every case.
            if (download.isFinished())
                download.cancelNotification();
            download.showFailedNotification(info);
        }
        if (download.showDialog)
            download.progressDialog.dismiss();
    }

}
