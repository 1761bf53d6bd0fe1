/*
 * Reports a cancelled restore to its listener on the handler's thread.
 */
package com.valdaza.apps.app.manager.cloud.box;

class RestoreCancelRunnable implements Runnable {
	final AppRestoreTask owner;

	RestoreCancelRunnable(AppRestoreTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.listener.onCancel();
	}
}
