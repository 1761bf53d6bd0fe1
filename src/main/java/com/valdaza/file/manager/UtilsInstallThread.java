/*
 * The last step of the utilities setup, run off the main thread. For each utility name it copies
 * the file between the app files directory and the shared assets folder in whichever direction is
 * missing, then runs chmod 0755 on the private copy through RootUtils.runCommand. Finally it sends
 * what 1, so DownloadHandler closes the dialog and reports completion.
 */
package com.valdaza.file.manager;

import android.os.Looper;

import com.valdaza.apps.root.RootUtils;
import com.valdaza.file.manager.filetypes.FileUtils;

import java.io.File;

class UtilsInstallThread extends Thread {

    final UtilsDownloader downloader;

    UtilsInstallThread(UtilsDownloader utilsDownloader) {
        downloader = utilsDownloader;
    }

    @Override
    public void run() {
        Looper.prepare();
        UtilsDownloader.assetsDir.mkdirs();
        for (String name : UtilsDownloader.utilityNames) {
            File temp = new File(downloader.filesDir, name);
            File src = new File(UtilsDownloader.assetsDir, name);
            // A tool found only in the assets folder is installed from there.
            if (!temp.exists() && src.exists())
                FileUtils.copyFile(src, temp);
            if (temp.exists()) {
                if (!src.exists())
                    FileUtils.copyFile(temp, src);
                // Mode 0755 gives the owner read, write and execute, and gives everyone else read
                // and execute.
                RootUtils.runCommand(new String[] { "chmod 0755 " + temp });
            }
        }
        downloader.handler.sendEmptyMessage(1);
    }
}
