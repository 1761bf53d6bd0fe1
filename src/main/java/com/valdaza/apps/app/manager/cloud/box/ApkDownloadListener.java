/*
 * Turns Box download callbacks for a restore's .apk into RestoreListener events, and reports
 * progress against the .apk size read from the backup.
 */
package com.valdaza.apps.app.manager.cloud.box;

import java.io.IOException;

class ApkDownloadListener implements com.box.androidlib.ResponseListeners.FileDownloadListener {
	final AppRestoreTask owner;

	ApkDownloadListener(AppRestoreTask owner) {
		this.owner = owner;
	}

	@Override
	public void onIOException(IOException e) {
		owner.listener.onError();
	}

	@Override
	public void onComplete(String status) {
		// fired when the download finishes
		if (status.equals("download_ok")) {
			owner.apkDownloaded = true;
			owner.currentDownload = null;
			// Calling start again skips preparation, because apkFile is already set, and goes on
			// to the .tar download or to installing.
			owner.start(owner.app, owner.listener);
		} else if (status.equals("download_cancelled")) {
			owner.listener.onCancel();
		} else {
			owner.listener.onError();
		}
	}

	@Override
	public void onProgress(long downloadedBytes) {
		owner.listener.onProgress(owner.apkFileSize, downloadedBytes);
	}
}
