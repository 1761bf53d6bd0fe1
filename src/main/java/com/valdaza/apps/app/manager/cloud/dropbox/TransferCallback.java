/*
 * Supplies a backup callback whose four methods all do nothing, so an UploadThread can hand one to
 * each upload while ignoring progress, file-list, code and backed-up-flag reports.
 */
package com.valdaza.apps.app.manager.cloud.dropbox;

import com.valdaza.apps.app.manager.cloud.CloudAppHelper;
import com.valdaza.apps.app.manager.types.AppInfo;

import java.io.File;

class TransferCallback implements CloudAppHelper.BackupCallback {
    final UploadThread owner;

    TransferCallback(UploadThread owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(File currFile, int counter) {
    }

    @Override
    public void onFiles(AppInfo info, File[] calcFiles) {
    }

    @Override
    public void onCode(int code) {
    }

    @Override
    public void onFlag(AppInfo info, boolean isBackedUp) {
    }
}
