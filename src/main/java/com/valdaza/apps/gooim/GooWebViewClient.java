package com.valdaza.apps.gooim;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps goo.im's pages inside the download view and marks the view loaded once a page is shown.
 */
public class GooWebViewClient extends WebViewClient {
  final GooWebView view;

  public GooWebViewClient(GooWebView view) {
    this.view = view;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView webView, String url) {
    webView.loadUrl(url);
    return true;
  }

  @Override
  public void onPageFinished(WebView webView, String url) {
    view.loaded = true;
  }
}
