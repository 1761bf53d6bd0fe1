/*
 * Handles the result of one file upload in a backup. A successful upload is stored in the field
 * that matches the file. Then the next queued file is uploaded; after the last one, the uploaded
 * app is broadcast and the temporary files are deleted. Exceptions report an error and delete the
 * temporary files, while a status that is not ok only reports an error.
 */
package com.valdaza.apps.app.manager.cloud.box;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

class UploadListener implements com.box.androidlib.ResponseListeners.FileUploadListener {
	final CloudBackupTask owner;

	final File file;

	UploadListener(CloudBackupTask owner, File file) {
		this.owner = owner;
		this.file = file;
	}

	@Override
	public void onIOException(IOException e) {
		if (owner.listener != null)
			owner.listener.onError("Error while uploading " + file + ": " + e.getMessage());
		owner.deleteTempFiles();
	}

	@Override
	public void onComplete(com.box.androidlib.DAO.BoxFile upload, String status) {
		if (status.equals("upload_ok")) {
			// Files are matched by reference, because prepareFiles queues the same File objects
			// that the task holds.
			if (file == owner.apkFile)
				owner.apkUpload = upload;
			else if (file == owner.dataFile)
				owner.dataUpload = upload;
			else if (file == owner.iconFile)
				owner.iconUpload = upload;
			else if (file == owner.jsonFile)
				owner.jsonUpload = upload;
			// uploadIndex was already advanced when the upload started, so with 4 queued files it
			// equals 4 after the last upload.
			if (owner.uploadIndex >= owner.filesToUpload.size()) {
				// all files uploaded
				owner.broadcastUploaded();
				owner.deleteTempFilesAsync();
			} else {
				owner.uploadNext();
			}
		} else if (status.equals("upload_cancelled")) {
			if (owner.listener != null)
				owner.listener.onCancelled();
		} else {
			if (owner.listener != null)
				owner.listener.onError("Error uploading: " + status);
		}
	}

	@Override
	public void onFileNotFoundException(FileNotFoundException e) {
		if (owner.listener != null)
			owner.listener.onError(file + " not found.");
		owner.deleteTempFiles();
	}

	@Override
	public void onMalformedURLException(MalformedURLException e) {
		if (owner.listener != null)
			owner.listener.onError("Malformed URL: " + e.getMessage());
		owner.deleteTempFiles();
	}
}
