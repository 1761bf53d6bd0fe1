/*
 * Shows a GooWebView full screen and loads the intent's "url" extra in it. It takes the download
 * file name from the "filename" extra or, failing that, derives it from the URL, and flags the
 * view as destroyed when the activity ends.
 */
package com.valdaza.apps.gooim;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;

public class GooDownloadActivity extends SherlockActivity {

  private GooWebView webView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    webView = new GooWebView(this);
    setContentView(webView);

    Bundle args = getIntent().getExtras();
    String url = args.getString("url");
    String filename = args.getString("filename");
    // Takes the last path segment, then cuts it at "&hash": a/b/rom.zip&hash=x gives
    // rom.zip&hash=x and then rom.zip.
    if (filename == null) {
      filename = url.substring(url.lastIndexOf("/") + 1);
      if (filename.contains("&hash"))
        filename = filename.substring(0, filename.indexOf("&hash"));
    }

    webView.setFileName(filename);
    webView.load(url);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // webView is only null if onCreate failed before creating it.
    if (webView != null)
      webView.markDestroyed();
  }
}
