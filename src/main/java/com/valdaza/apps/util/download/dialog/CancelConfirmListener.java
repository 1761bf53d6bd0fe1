/*
 * Yes-button handler for the cancel prompt: it dismisses the dialog, cancels the download, removes
 * its notification and closes the hosting activity.
 */
package com.valdaza.apps.util.download.dialog;

import android.content.DialogInterface;

import com.valdaza.apps.util.download.Download;

class CancelConfirmListener implements DialogInterface.OnClickListener {
	
	final CancelDownloadActivity activity;
	final Download download;

	CancelConfirmListener(CancelDownloadActivity activity, Download download) {
		this.activity = activity;
		this.download = download;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		download.cancel();
		download.cancelNotification();
		activity.finish();
	}
	
}
