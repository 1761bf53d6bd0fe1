package com.valdaza.apps.util.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.util.download.dialog.CancelDownloadActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DownloadSlipsTest {

  @Test public void siteOfHttpAndHttpsUrls() {
    assertEquals("www.manifests.example", DownloadInfo.parseHost("https://manifests.example/f/a.zip"));
    assertEquals("www.goo.example", DownloadInfo.parseHost("http://www.goo.example/a.zip"));
  }

  /** The notification's cancel action finds its running download by the id the notification put in. */
  @Test public void cancelFromNotificationFindsTheRunningDownload() {
    Download d = new Download(new String[] {"/sdcard/a.zip"}, new String[] {"http://manifests.example/a.zip"}, new String[] {"Alpha"}, null)
        .withNotificationId(RuntimeEnvironment.getApplication(), null, null, 4242);
    d.currentInfo = d.downloadList.get(0);
    Download.downloads.add(d);
    try {
      Intent cancel = new Intent().putExtra("com.valdaza.apps.NOTIFICATION_ID", 4242);
      Robolectric.buildActivity(CancelDownloadActivity.class, cancel).setup();
      ThemedDialog ask = (ThemedDialog) ShadowDialog.getLatestDialog();
      assertEquals("Cancel the download of Alpha?", ask.getMessageView().getText().toString());
      ask.getPositiveButton().performClick();
      assertTrue(d.currentInfo.connected);
    } finally {
      Download.downloads.remove(d);
    }
  }
}
