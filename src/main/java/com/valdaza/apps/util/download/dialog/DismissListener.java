/*
 * No-button handler for the cancel prompt: it closes the dialog and the activity and leaves the
 * download running.
 */
package com.valdaza.apps.util.download.dialog;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
	
	final CancelDownloadActivity activity;

	DismissListener(CancelDownloadActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}
	
}
