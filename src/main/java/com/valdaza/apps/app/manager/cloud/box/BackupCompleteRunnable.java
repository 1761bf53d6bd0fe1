package com.valdaza.apps.app.manager.cloud.box;

/**
 * Runnable to handle post-backup actions
 */
class BackupCompleteRunnable implements Runnable {
	final CloudBackupTask owner;

	BackupCompleteRunnable(CloudBackupTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Runs on mainHandler's thread. A cancel during preparation stops here, before any Box
		// call.
		if (owner.cancelled) {
			if (owner.listener != null)
				owner.listener.onCancelled();
		} else {
			// Announced only when the apk was newly created and is not removed after upload.
			if (owner.apkCreated && !owner.cleanupOnFail) { // the created apk is kept,
															// so announce it
				owner.cloudStorage.broadcastBackupComplete(owner.apkFile);
			}
			// Onward, to upload!
			owner.createFolder();
		}
	}
}
