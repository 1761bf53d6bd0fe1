/*
 * Delivers one per-file progress update: CloudAppHelper.notifyProgress posts it to the shared
 * handler, and run passes the stored file and value to onProgress.
 */
package com.valdaza.apps.app.manager.cloud;

import java.io.File;

final class FileProgressRunnable implements Runnable {
	final CloudAppHelper.BackupCallback callback;
	final File file;
	final int progress;
	
	FileProgressRunnable(CloudAppHelper.BackupCallback callback, File file, int progress) {
		this.callback = callback;
		this.file = file;
		this.progress = progress;
	}
	
	@Override
	public void run() {
		callback.onProgress(file, progress);
	}
}
