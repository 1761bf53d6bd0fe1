/*
 * Reports a finished install and data restore to the restore task's listener.
 */
package com.valdaza.apps.app.manager.cloud.box;

class RestoreDoneRunnable implements Runnable {
	final RestoreInstallThread thread;

	RestoreDoneRunnable(RestoreInstallThread thread) {
		this.thread = thread;
	}

	@Override
	public void run() {
		thread.owner.listener.onSuccess();
	}
}
