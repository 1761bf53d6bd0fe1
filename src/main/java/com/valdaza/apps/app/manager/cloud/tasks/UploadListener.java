/*
 * Callback handed to each upload. Every method is empty, so codes, files, flags and progress are
 * ignored, and UploadThread reports progress from its own loop.
 */
package com.valdaza.apps.app.manager.cloud.tasks;

import com.valdaza.apps.app.manager.cloud.CloudAppHelper;
import com.valdaza.apps.app.manager.types.AppInfo;

import java.io.File;

class UploadListener implements CloudAppHelper.BackupCallback {
    final UploadThread thread;

    UploadListener(UploadThread thread) {
        this.thread = thread;
    }

    @Override
    public void onCode(int code) {
    }

    @Override
    public void onFiles(AppInfo app, File[] files) {
    }

    @Override
    public void onFlag(AppInfo appInfo, boolean b) {
    }

    @Override
    public void onProgress(File backupFile, int max) {
    }
}
