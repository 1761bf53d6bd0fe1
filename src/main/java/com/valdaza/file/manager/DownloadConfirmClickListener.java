/*
 * Handles the positive button of the download prompt: it closes the dialog first, then starts
 * UtilsDownloader's download of the missing utilities, which has its own progress dialog.
 */
package com.valdaza.file.manager;

import android.content.DialogInterface;

class DownloadConfirmClickListener implements DialogInterface.OnClickListener {

    final UtilsDownloader downloader;

    DownloadConfirmClickListener(UtilsDownloader utilsDownloader) {
        downloader = utilsDownloader;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        downloader.startDownload();
    }
}
