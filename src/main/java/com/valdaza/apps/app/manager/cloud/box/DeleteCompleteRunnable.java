/*
 * Once the temporary files are deleted, reports the finished backup to the task's listener, if one
 * is set.
 */
package com.valdaza.apps.app.manager.cloud.box;

class DeleteCompleteRunnable implements Runnable {
	final DeleteBackupThread thread;

	DeleteCompleteRunnable(DeleteBackupThread thread) {
		this.thread = thread;
	}

	@Override
	public void run() {
		if (thread.owner.listener != null)
			thread.owner.listener.onComplete();
	}
}
