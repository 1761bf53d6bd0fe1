/*
 * Runs the backup's file preparation on a worker thread that first prepares a Looper.
 */
package com.valdaza.apps.app.manager.cloud.box;

import android.os.Looper;

class BackupStartThread extends Thread {
	final CloudBackupTask owner;

	BackupStartThread(CloudBackupTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Looper.prepare();
		owner.prepareFiles();
	}
}
