package com.valdaza.apps.util.download.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The download list screen: hosts a DownloadListView, loads it, and lets it follow the downloads'
 * broadcasts while the screen lives.
 */
public class DownloadListActivity extends Activity {

	private DownloadListView downloadList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout root = new FrameLayout(this);
		downloadList = new DownloadListView(this, root);
		setContentView(root);
		downloadList.reloadDownloads();
	}

	@Override
	protected void onDestroy() {
		downloadList.stopListening();
		super.onDestroy();
	}
}
