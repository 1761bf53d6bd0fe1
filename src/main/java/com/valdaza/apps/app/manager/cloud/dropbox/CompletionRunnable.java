/*
 * Calls CloudBackupManager's completion listener on the Handler thread, relying on
 * notifyCompletion having seen a non-null listener before posting.
 */
package com.valdaza.apps.app.manager.cloud.dropbox;

class CompletionRunnable implements Runnable {
    final CloudBackupManager manager;

    CompletionRunnable(CloudBackupManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.completionListener.onComplete();
    }
}
