/*
 * Mirrors AppRestoreTask events for one Box backup in a ThemedDialog shown by a BoxCloudFragment.
 * Each attempt resets the horizontal progress, and byte counts move it forward. Success, error and
 * cancel each dismiss the dialog, and error and cancel also show a long toast naming the app.
 */
package com.valdaza.apps.app.manager.actions2;

import android.widget.Toast;

import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.app.manager.cloud.box.AppRestoreTask;
import com.valdaza.apps.dialog.ThemedDialog;
import com.jrummyapps.app.resources.Resources2;

class RestoreProgressListener implements AppRestoreTask.RestoreListener {
	final BoxCloudFragment owner;
	final ThemedDialog progressDialog;
	final CloudApp app;
	
	RestoreProgressListener(BoxCloudFragment owner, ThemedDialog progressDialog, CloudApp app) {
		this.owner = owner;
		this.progressDialog = progressDialog;
		this.app = app;
	}

	@Override
	public void onAttempt(int attempt, int attempts) {
		// Runs on every attempt, retries included, so the bar starts over each time using 100 and
		// 0.
		progressDialog.getBuilder().setHorizontalProgress(100, 0, "");
		progressDialog.reapply();
	}
	
	@Override
	public void onProgress(long bytesRestored, long total) {
		// A byte count of -1 is skipped; the int casts keep only the low 32 bits of sizes above
		// Integer.MAX_VALUE.
		if (bytesRestored != -1)
			progressDialog.updateFileSizeProgress((int) bytesRestored, (int) total);
	}

	@Override
	public void onStart() {
		// Replaces the horizontal message set empty when the dialog was built with a please-wait
		// text.
		progressDialog.getBuilder().setHorizontalMessage(owner.getString2(Resources2.Strings.please_wait));
		progressDialog.reapply();
	}
	
	@Override
	public void onSuccess() {
		progressDialog.dismiss();
	}

	@Override
	public void onError() {
		progressDialog.dismiss();
		Toast.makeText(owner.context, owner.getFormattedString(Resources2.Strings.nt_failed_restoring, app.label), Toast.LENGTH_LONG).show();
	}

	@Override
	public void onCancel() {
		progressDialog.dismiss();	
		// The cancel message is a fixed English string, unlike the error toast above, which comes
		// from a string resource.
		Toast.makeText(owner.context, "Cancelled restoring " + app.label, Toast.LENGTH_LONG).show();
	}
}
