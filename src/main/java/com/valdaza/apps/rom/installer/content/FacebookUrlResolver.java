/*
 * Worker thread that turns the owner's target URL into a page URI from the JSON "id" it reads
 * back, then hands opening that URL to the UI thread.
 */
package com.valdaza.apps.rom.installer.content;

import org.json.JSONObject;

class FacebookUrlResolver extends Thread {
  final ShareDialogClickListener owner;

  FacebookUrlResolver(ShareDialogClickListener owner1) {
    super();
    owner = owner1;
  }

  public void run() {
    try {
      // The first "www" becomes "graph" before the read; any failure leaves url as it was, and
      // that URL still opens.
      String s = (new JSONObject(com.valdaza.apps.util.download.WebUtils.readText(owner.target.url. replaceFirst ("www", "graph")))).getString ("id");
      owner.target.url = (new StringBuilder ("fb://page/")).append (s).toString ();
    }
    catch (Exception exception) { }
    owner.helper.postOnUiThread(new OpenPageRunnable(this));
  }
}
