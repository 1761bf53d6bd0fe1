/*
 * Handles the cancel button of a restore progress dialog by cancelling the AppRestoreTask it was
 * given at construction, then dismissing the dialog.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;

import com.valdaza.apps.app.manager.cloud.box.AppRestoreTask;

class RestoreCancelListener implements DialogInterface.OnClickListener {
	final BoxCloudFragment owner;
	final AppRestoreTask restoreTask;
	
	RestoreCancelListener(BoxCloudFragment owner, AppRestoreTask restoreTask) {
		this.owner = owner;
		this.restoreTask = restoreTask;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		restoreTask.cancel();
		dialog.dismiss();
	}
}
