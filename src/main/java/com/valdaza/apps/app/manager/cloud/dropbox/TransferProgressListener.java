/*
 * Turns Dropbox upload progress into a rounded percentage for a BackupCallback. It also uses each
 * progress call to abort the owner's current request once DropboxBackup.cancel has been called.
 */
package com.valdaza.apps.app.manager.cloud.dropbox;

import com.dropbox.client2.ProgressListener;
import com.valdaza.apps.app.manager.cloud.CloudAppHelper;

class TransferProgressListener extends ProgressListener {

    final DropboxBackup owner;
    final long totalBytes;
    final CloudAppHelper.BackupCallback listener;

    TransferProgressListener(DropboxBackup owner, long totalBytes, CloudAppHelper.BackupCallback listener) {
        this.owner = owner;
        this.totalBytes = totalBytes;
        this.listener = listener;
    }

    @Override
    public long progressInterval() {
        // Milliseconds between progress calls.
        return 500;
    }

    @Override
    public void onProgress(long bytes, long total) {
        // Rounds to the nearest percent using the file length given at construction: 1995 of 4000
        // bytes gives 49.875 + 0.5, cast to 50. A zero-length file gives NaN, which casts to 0.
        int percent = (int) ((100d * bytes / totalBytes) + .5);
        CloudAppHelper.notifyCode(listener, percent);
        if (owner.cancelled && owner.currentDownload != null) {
            owner.currentDownload.abort();
        }
    }

}
