/*
 * Drives the progress dialog of a single Box delete from CloudDeleteTask events. onCount resets
 * the horizontal progress using the count, onStart advances it by one, and either an error or a
 * finished delete dismisses the dialog.
 */
package com.valdaza.apps.app.manager.actions2;

import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.app.manager.cloud.box.CloudDeleteTask;
import com.valdaza.apps.dialog.ThemedDialog;

class DeleteProgressListener implements CloudDeleteTask.DeleteListener {
	final BoxCloudFragment owner;
	final ThemedDialog progressDialog;	
	
	DeleteProgressListener(BoxCloudFragment owner, ThemedDialog progressDialog) {
		this.owner = owner;
		this.progressDialog = progressDialog;
	}
	
	@Override
	public void onCount(int count) {
		progressDialog.getBuilder().setHorizontalProgress(count, 0, "");
		progressDialog.reapply();
	}
	
	@Override
	public void onStart() {
		progressDialog.incrementProgress();
	}
	
	@Override
	public void onError(CloudApp app) {
		progressDialog.dismiss();
	}
	
	@Override
	public void onDeleted(CloudApp app) {
		progressDialog.dismiss();
	}
}
