/*
 * Runs on the UI thread after the lookup thread, starting a VIEW intent for the owner's target
 * URL, whether resolved or not.
 */
package com.valdaza.apps.rom.installer.content;

import android.content.Intent;
import android.net.Uri;

class OpenPageRunnable implements Runnable {
  final FacebookUrlResolver fetcher;

  OpenPageRunnable(FacebookUrlResolver fetcher1) {
    super();
    fetcher = fetcher1;
  }

  public void run() {
    fetcher.owner.helper.startActivity(new Intent ("android.intent.action.VIEW", Uri.parse (fetcher.owner.target.url)));
  }
}
