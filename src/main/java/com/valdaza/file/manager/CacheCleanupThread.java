/*
 * Runs on its own thread and recursively deletes the temp directory named by StoragePaths.tempDir;
 * when that directory does not exist, nothing is deleted.
 */
package com.valdaza.file.manager;

import android.os.Looper;

import com.valdaza.file.manager.filetypes.FileUtils;

import java.io.File;

final class CacheCleanupThread extends Thread {

    @Override
    public void run() {
        Looper.prepare();
        File cache = new File(StoragePaths.tempDir);
        if (cache.exists()) {
            FileUtils.deleteRecursive(cache);
        }
    }
}
