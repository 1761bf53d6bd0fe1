/*
 * Shows a GooWebView as the whole screen and opens the URL given in the launching intent's "url"
 * extra; when the activity is destroyed, the view is cancelled.
 */
package com.valdaza.apps.goo.im.activities;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;
import com.valdaza.apps.goo.im.views.GooWebView;

public class GooDownloadActivity extends SherlockActivity {
	private GooWebView webView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webView = new GooWebView(this);
		setContentView(webView);
		// The "url" extra is required; if the intent has no extras at all, getExtras() returns
		// null and this line throws.
		webView.openUrl(getIntent().getExtras().getString("url"));
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (webView != null)
			webView.cancel();
	}
}
