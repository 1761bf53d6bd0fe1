package com.valdaza.apps.util.download.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reloads the download list on every download broadcast (started, updated, finished, cancelled,
 * error).
 */
class DownloadStatusReceiver extends BroadcastReceiver {
	final DownloadListView view;

	DownloadStatusReceiver(DownloadListView view) {
		this.view = view;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		view.reloadDownloads();
	}
}
