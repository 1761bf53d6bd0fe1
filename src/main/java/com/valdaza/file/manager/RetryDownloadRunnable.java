/*
 * Posted by CopyUtilThread after a failed copy; it restarts that same utility through
 * downloadUtility on the handler's thread.
 */
package com.valdaza.file.manager;

class RetryDownloadRunnable implements Runnable {

    final CopyUtilThread copyThread;

    RetryDownloadRunnable(CopyUtilThread copyUtilThread) {
        copyThread = copyUtilThread;
    }

    @Override
    public void run() {
        copyThread.downloader.downloadUtility(copyThread.fileName);
    }
}
