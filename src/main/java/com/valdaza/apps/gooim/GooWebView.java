/*
 * WebView that loads a download page with JavaScript on, wiring its own client and download
 * listener and computing a local filePath for the file. setFileName must be called before load or
 * loadDownload for the chosen name to replace the one derived from the URL.
 */
package com.valdaza.apps.gooim;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.valdaza.apps.rom.installer.utils.RomUtils;
import com.valdaza.apps.util.download.Download.DownloadCallback;

import java.io.File;

@SuppressLint("SetJavaScriptEnabled")
public class GooWebView extends WebView {
  public GooWebView(Context context) {
    super(context);
  }

  public GooWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public GooWebView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Set to this view by loadDownload; until then it is null.
   */
  GooWebView owner;
  boolean destroyed, loaded;
  String filePath;
  private String fileName;

  public final void markDestroyed() {
    destroyed = true;
  }

  public final void setFileName(String s) {
    fileName = s;
  }

  /**
   * task may be null, as load passes; it is handed unchanged to GooDownloadListener.
   */
  public final void loadDownload(String url, DownloadCallback task) {
    owner = this;
    owner.getSettings().setJavaScriptEnabled(true);
    setWebViewClient(new GooWebViewClient(this));
    setDownloadListener(new GooDownloadListener(this, task));
    filePath = RomUtils.toDownloadPath(url);
    // keep the directory of the download path, swap in the given file name
    if (fileName != null) {
      // getName drops any directories from the given name; an empty name, "." or ".." leaves the
      // derived path as it is. With filePath /sdcard/x/a.zip and name rom.zip the result is
      // /sdcard/x/rom.zip. With no separator, lastIndexOf gives -1 and the name stands alone.
      String name = new File(fileName).getName();
      if (name.length() > 0 && !name.equals(".") && !name.equals(".."))
        filePath = filePath.substring(0, filePath.lastIndexOf(File.separator) + 1) + name;
    }
    // The marker is appended with "&" whatever the URL already contains.
    loadUrl(url + "&android=true");
  }

  public final void load(String url) {
    loadDownload(url, null);
  }
}
