/*
 * Positive-button handler of the download notice that dismisses the dialog, then starts
 * GooDownloadActivity with the url given at construction in its url extra.
 */
package com.valdaza.apps.goo.im.activities;

import android.content.DialogInterface;
import android.content.Intent;

import com.valdaza.apps.gooim.GooDownloadActivity;

/**
 * The notice was accepted: opens the goo.im download page of the file.
 */
class StartDownloadListener implements DialogInterface.OnClickListener {
	final GooFileExplorerActivity activity;
	final String url;

	StartDownloadListener(GooFileExplorerActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.startActivity(new Intent(activity, GooDownloadActivity.class).putExtra("url", url));
	}
}
