/*
 * A WebView whose openUrl turns on JavaScript, installs a GooWebViewClient and a GooDLListener
 * bound to this view, loads the given URL with "&android=true" added, and makes the view visible.
 * cancel() only sets the package-visible cancelled flag.
 */
package com.valdaza.apps.goo.im.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import com.valdaza.apps.rom.manager.util.RomUtils;

public class GooWebView extends WebView {
	GooWebView current;
	
	boolean cancelled;
	
	String encodedUrl;
	
	public GooWebView(Context context) {
		super(context);
	}

	public GooWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GooWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public final void cancel() {
		cancelled = true;
	}

	public final void openUrl(String url) {
		// The encoded form is kept in encodedUrl, but the load below uses the raw url.
		encodedUrl = RomUtils.encodeUrl(url);

		current = this;

		getSettings().setJavaScriptEnabled(true);
		setWebViewClient(new GooWebViewClient(current));
		setDownloadListener(new GooDLListener(current));
		// The suffix begins with "&", so the url is expected to have a query string already; for
		// example "…?id=7" loads "…?id=7&android=true".
		loadUrl(url + "&android=true");
		setVisibility(View.VISIBLE);
	}
}
