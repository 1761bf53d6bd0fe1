/*
 * Deletes a backup's temporary files on a worker thread, then posts the completion callback
 * through CloudBackupTask's shared handler.
 */
package com.valdaza.apps.app.manager.cloud.box;

import android.os.Looper;

class DeleteBackupThread extends Thread {
	final CloudBackupTask owner;

	DeleteBackupThread(CloudBackupTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Looper.prepare();
		owner.deleteTempFiles();
		CloudBackupTask.mainHandler.post(new DeleteCompleteRunnable(this));
	}
}
