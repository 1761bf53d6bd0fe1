/*
 * Dialog button handler for the download notice that only dismisses the dialog, so the notice
 * closes and no download screen is started.
 */
package com.valdaza.apps.goo.im.activities;

import android.content.DialogInterface;

/**
 * Closes the download notice; nothing is downloaded.
 */
class CancelDownloadListener implements DialogInterface.OnClickListener {
	final GooFileExplorerActivity activity;

	CancelDownloadListener(GooFileExplorerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
