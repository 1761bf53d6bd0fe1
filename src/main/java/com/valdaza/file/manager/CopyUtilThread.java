/*
 * Copies one utility file from the shared assets folder into the app's files directory on a
 * background thread, then reports back to UtilsDownloader through its handler.
 */
package com.valdaza.file.manager;

import android.os.Looper;
import android.os.Message;

import com.valdaza.file.manager.filetypes.FileUtils;

import java.io.File;

class CopyUtilThread extends Thread {

    final UtilsDownloader downloader;
    final File sourceFile;
    final File targetFile;
    final String fileName;

    CopyUtilThread(UtilsDownloader utilsDownloader, File sourceFile, File targetFile,
            String fileName) {
        downloader = utilsDownloader;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        Looper.prepare();
        if (FileUtils.copyFile(sourceFile, targetFile)) {
            // Message 153 with arg2 set to 2 tells DownloadHandler that this file is done, so it
            // moves downloadIndex on to the next missing utility.
            Message m = downloader.handler.obtainMessage(153);
            m.arg2 = 2;
            downloader.handler.sendMessage(m);
        } else {
            // On failure the asset copy is deleted and downloadUtility is posted again on the
            // handler's thread; because the source no longer exists, that call takes the network
            // download branch.
            sourceFile.delete();
            downloader.handler.post(new RetryDownloadRunnable(this));
        }
    }
}
