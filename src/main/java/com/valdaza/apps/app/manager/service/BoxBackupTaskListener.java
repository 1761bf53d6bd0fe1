/*
 * Decrements BoxBackupService's pending-task count when a task reports onDone, and stops the
 * service once the count is zero or below.
 */
package com.valdaza.apps.app.manager.service;

import com.valdaza.apps.app.manager.cloud.box.BaseTask;

class BoxBackupTaskListener implements BaseTask.DoneListener {

    final BoxBackupService service;

    BoxBackupTaskListener(BoxBackupService service) {
        this.service = service;
    }

    @Override
    public void onDone() {
        BoxBackupService.pendingTasks--;
        if (BoxBackupService.pendingTasks <= 0) service.stopSelf();
    }

}
