/*
 * Handles creation of the Box backup folder, which comes between preparing the files and uploading
 * them; on success it stores the folder and starts uploading from the first queued file.
 */
package com.valdaza.apps.app.manager.cloud.box;

import java.io.IOException;

class FolderListener implements com.box.androidlib.ResponseListeners.CreateFolderListener {
	final CloudBackupTask owner;

	FolderListener(CloudBackupTask owner) {
		this.owner = owner;
	}

	@Override
	public void onIOException(IOException e) {
		if (owner.listener != null)
			owner.listener.onError("Error while creating " + CloudBackupTask.boxFolderName + ": " + e.getMessage());
		owner.deleteTempFiles();
	}

	@Override
	public void onComplete(com.box.androidlib.DAO.BoxFolder folderInfo, String status) {
		// A cancel made during folder creation is reported here, and no upload starts.
		if (owner.cancelled) {
			if (owner.listener != null)
				owner.listener.onCancelled();
		} else {
			if (owner.listener != null)
				owner.listener.onFilesReady(owner.filesToUpload);
			owner.folderInfo = folderInfo;
			owner.uploadIndex = 0; // go to the first file index
			owner.uploadNext();
		}
	}
}
