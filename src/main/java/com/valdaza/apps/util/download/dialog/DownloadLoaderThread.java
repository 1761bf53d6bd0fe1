package com.valdaza.apps.util.download.dialog;

import com.valdaza.apps.util.download.Download;
import com.valdaza.apps.util.download.DownloadDatabase;
import com.valdaza.apps.util.download.DownloadDatabase.DownloadRecord;
import com.valdaza.apps.util.download.DownloadInfo;
import com.valdaza.apps.views.ViewContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the finished downloads from the download database, newest first, then on the UI thread
 * adds the running ones and rebuilds the list.
 */
class DownloadLoaderThread extends Thread {
	final DownloadListView view;

	DownloadLoaderThread(DownloadListView view) {
		this.view = view;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void run() {
		final List<DownloadRecord> completed = DownloadDatabase.loadDownloads(view.downloadManager, "FINISHED");
		Collections.sort(completed, new DownloadDatabase.DownloadComparator());
		ViewContext.mainHandler.post(new Runnable() {
			@Override
			public void run() {
				// The running downloads live on the UI thread (their handler is bound to it).
				List<DownloadInfo> active = new ArrayList<DownloadInfo>();
				for (Download d : Download.getDownloads()) {
					if (!d.isFinished() && d.getCurrentInfo() != null) active.add(d.getCurrentInfo());
				}
				view.activeDownloads = active;
				view.completedDownloads = completed;
				view.rebuildItems();
			}
		});
	}
}
