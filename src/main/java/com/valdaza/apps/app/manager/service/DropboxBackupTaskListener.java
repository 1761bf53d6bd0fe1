/*
 * Decrements DropboxBackupService's shared pending count whenever a backup operation reports
 * onComplete, and stops the service once the count falls to zero or below.
 */
package com.valdaza.apps.app.manager.service;

import com.valdaza.apps.app.manager.cloud.dropbox.CloudBackupManager;

class DropboxBackupTaskListener implements CloudBackupManager.CompletionListener {

    final DropboxBackupService service;

    DropboxBackupTaskListener(DropboxBackupService service) {
        this.service = service;
    }

    @Override
    public void onComplete() {
        DropboxBackupService.pendingTasks--;
        if (DropboxBackupService.pendingTasks <= 0) service.stopSelf();
    }

}
