/*
 * Hands finished backup files to the callback: CloudAppHelper.notifyFiles posts this to the shared
 * handler, and onFiles then runs on that handler's thread with the stored AppInfo and files.
 */
package com.valdaza.apps.app.manager.cloud;

import com.valdaza.apps.app.manager.types.AppInfo;

import java.io.File;

final class FilesReadyRunnable implements Runnable {
	final CloudAppHelper.BackupCallback callback;
	final AppInfo info;
	final File[] backupFiles;
	
	FilesReadyRunnable(CloudAppHelper.BackupCallback callback, AppInfo info, File[] backupFiles) {
		this.callback = callback;
		this.info = info;
		this.backupFiles = backupFiles;
	}
	
	@Override
	public void run() {
		callback.onFiles(info, backupFiles);
	}
}
