/*
 * A main-thread handler that drives UtilsDownloader from messages posted by worker threads.
 * Message what 0 updates the progress text. Message what 1 closes the progress dialog, records
 * that the utilities are downloaded and notifies the listener. Message what 153 carries a per-file
 * status in arg2; when a file finishes or fails, the handler advances downloadIndex and starts
 * either the next missing utility or the install step.
 */
package com.valdaza.file.manager;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.valdaza.file.manager.filetypes.Settings;

import java.io.File;

class DownloadHandler extends Handler {

    final UtilsDownloader downloader;

    DownloadHandler(UtilsDownloader utilsDownloader) {
        downloader = utilsDownloader;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 0:
            if (downloader.progressDialog != null) {
                downloader.progressDialog.setProgressWithMessage(100, 0,
                        msg.getData().getString("msg"));
            }
            break;
        case 1:
            if (downloader.progressDialog != null) {
                downloader.progressDialog.dismiss();
            }
            new Settings(downloader.context).putBoolean("fb_downloaded_utils",
                    true);
            if (downloader.listener != null)
                downloader.listener.onComplete();
            break;
        case 153:
            // download status reported in arg2
            switch (msg.arg2) {
            // Case 3 has no break, so it logs both messages and then, like cases 0 and 2, moves on
            // to the next utility; a failed file is skipped, not retried here.
            case 3:
                Log.d("DownloadUtils", "Failed downloading files");
            case 0:
                Log.d("DownloadUtils", "Error downloading files");
                break;
            // Code 1 is a partial-progress report: it bumps the bar and returns without advancing
            // the index. Any unlisted code is ignored.
            case 1:
                downloader.progressDialog.incrementProgress();
                return;
            case 2:
                break;
            default:
                return;
            }// switch(arg2)
            // move on to the next utility that is still missing
            downloader.downloadIndex++;
            // Skips utilities that are already present. Example: file 0 finishes, so the index
            // becomes 1; file 1 already exists and file 2 does not, so the loop sets the index to
            // 2 and stops, and file 2 is fetched next.
            for (int i = downloader.downloadIndex; i < UtilsDownloader.utilityNames.length; i++) {
                File f = new File(downloader.filesDir, UtilsDownloader.utilityNames[i]);
                if (f.exists()) {
                    downloader.downloadIndex = i + 1;
                } else {
                    break;
                }
            }
            // Once the index passes the last name, the install step runs instead of another
            // download.
            if (downloader.downloadIndex < UtilsDownloader.utilityNames.length)
                downloader.downloadUtility(UtilsDownloader.utilityNames[downloader.downloadIndex]);
            else
                downloader.installUtilities();
            break;
        }// switch(what)
    }
}
