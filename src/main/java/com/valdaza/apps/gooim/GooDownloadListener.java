package com.valdaza.apps.gooim;

import android.webkit.DownloadListener;

import com.valdaza.apps.util.download.Download;
import com.valdaza.apps.util.download.Download.DownloadCallback;

/**
 * When the goo.im page hands over its file, downloads it to the view's file path with a progress
 * dialog, and passes the finished download to the task (which may be null).
 */
public class GooDownloadListener implements DownloadListener {
  final GooWebView view;
  final DownloadCallback task;

  public GooDownloadListener(GooWebView view, DownloadCallback task) {
    this.view = view;
    this.task = task;
  }

  @Override
  public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
      long contentLength) {
    if (view.destroyed)
      return;
    new Download(view.filePath, url).withProgressDialog(view.getContext(), false, true).setCallback(task).start();
  }
}
