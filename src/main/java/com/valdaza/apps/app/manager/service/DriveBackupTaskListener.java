/*
 * Lowers DriveBackupService's shared pending count each time a cloud task reports onComplete, and
 * stops the service once the count is zero or below.
 */
package com.valdaza.apps.app.manager.service;

import com.valdaza.apps.app.manager.cloud.tasks.CloudTasks;

class DriveBackupTaskListener implements CloudTasks.TaskListener {

    final DriveBackupService service;

    DriveBackupTaskListener(DriveBackupService service) {
        this.service = service;
    }

    @Override
    public void onComplete() {
        DriveBackupService.pendingTasks--;
        if (DriveBackupService.pendingTasks <= 0) service.stopSelf();
    }

}
