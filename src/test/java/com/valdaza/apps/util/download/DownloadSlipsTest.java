/*
 * Tests Download against RomServer, which serves bodies registered by put under host and path and
 * whose await blocks until a condition holds. It covers resuming a partial file, deleting a file
 * whose MD5 differs, keeping a destination already of the served size, the last progress
 * broadcast, host parsing, and cancelling from a notification through CancelDownloadActivity.
 * Download.downloads is a static list of downloads in progress, which the tests wait on or edit.
 */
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

  /** The download rules: a partial file resumes where it stopped; the MD5 decides whether the file is kept. */
  @Test public void resumesPartialFileAndKeepsItOnlyWhenMd5Matches() throws Exception {
    com.valdaza.apps.rom.installer.activities.RomServer.put("manifests.example/r/rom.zip", "ROM-ZIP-BYTES");
    java.io.File dir = tmp.newFolder();
    // Registers StatFs figures for the folder, so a free-space query on it returns an answer.
    org.robolectric.shadows.ShadowStatFs.registerStats(dir, 1000, 1000, 1000);
    java.io.File good = new java.io.File(dir, "good.zip"), bad = new java.io.File(dir, "bad.zip");
    // The partial file holds "ROM-", the first 4 of the 13 served bytes; resuming fetches the
    // other 9, so the result equals the full body.
    java.nio.file.Files.write(new java.io.File(dir, "good.zip.download").toPath(), "ROM-".getBytes());
    String url = "https://manifests.example/r/rom.zip";
    String md5 = org.apache.commons.codec.digest.DigestUtils.md5Hex("ROM-ZIP-BYTES");
    new Download(new String[] {good.getPath(), bad.getPath()}, new String[] {url, url}, new String[] {"good", "bad"},
        new String[] {md5, "0123456789abcdef0123456789abcdef"}).start();
    // Waits until the good file is in place and no download is listed any more.
    com.valdaza.apps.rom.installer.activities.RomServer.await(() -> good.exists() && Download.downloads.isEmpty());
    assertEquals("ROM-ZIP-BYTES", new String(java.nio.file.Files.readAllBytes(good.toPath())));
    assertTrue(!bad.exists() && !new java.io.File(dir, "bad.zip.download").exists());
  }

  /** A destination already as long as the served file is kept as it is. */
  @Test public void keepsADestinationOfTheSameSize() throws Exception {
    com.valdaza.apps.rom.installer.activities.RomServer.put("manifests.example/r/same.zip", "ROM-ZIP-BYTES");
    java.io.File same = new java.io.File(tmp.newFolder(), "same.zip");
    org.robolectric.shadows.ShadowStatFs.registerStats(same.getParentFile(), 1000, 1000, 1000);
    // The file is already 13 bytes, the served length; with no checksums given, it must end
    // unchanged.
    java.nio.file.Files.write(same.toPath(), "ROM-ZIP-BYTES".getBytes());
    boolean[] done = {false};
    new Download(new String[] {same.getPath()}, new String[] {"https://manifests.example/r/same.zip"},
        new String[] {"same"}, null).setCallback(d -> done[0] = true).start();
    com.valdaza.apps.rom.installer.activities.RomServer.await(() -> done[0]);
    assertEquals("ROM-ZIP-BYTES", new String(java.nio.file.Files.readAllBytes(same.toPath())));
  }

  /** Slip: a DOWNLOAD_UPDATED broadcast carries the whole-percent progress as an int. */
  @Test public void updateBroadcastCarriesTheProgressPercent() throws Exception {
    com.valdaza.apps.rom.installer.activities.RomServer.put("manifests.example/r/progress.zip", "ROM-ZIP-BYTES");
    java.io.File zip = new java.io.File(tmp.newFolder(), "progress.zip");
    org.robolectric.shadows.ShadowStatFs.registerStats(zip.getParentFile(), 1000, 1000, 1000);
    boolean[] done = {false};
    new Download(new String[] {zip.getPath()}, new String[] {"https://manifests.example/r/progress.zip"},
        new String[] {"progress"}, null).withBroadcasts(RuntimeEnvironment.getApplication()).setCallback(d -> done[0] = true).start();
    com.valdaza.apps.rom.installer.activities.RomServer.await(() -> done[0]);
    int progress = -1;
    // Keeps the progress from the last DOWNLOAD_UPDATED broadcast, which must be 100 once the
    // download has finished.
    for (Intent i : org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())
      if ("com.valdaza.apps.DOWNLOAD_UPDATED".equals(i.getAction())) progress = i.getIntExtra("com.valdaza.apps.DOWNLOAD_PROGRESS", -1);
    assertEquals(100, progress);
  }

  /**
   * JUnit applies this rule to every test wherever the field is placed, so each test's folders
   * above are made fresh.
   */
  @org.junit.Rule public org.junit.rules.TemporaryFolder tmp = new org.junit.rules.TemporaryFolder();

  @Test public void siteOfHttpAndHttpsUrls() {
    assertEquals("www.manifests.example", DownloadInfo.parseHost("https://manifests.example/f/a.zip"));
    assertEquals("www.goo.example", DownloadInfo.parseHost("http://www.goo.example/a.zip"));
  }

  /** The notification's cancel action finds its running download by the id the notification put in. */
  @Test public void cancelFromNotificationFindsTheRunningDownload() {
    // The download is never started; it is listed by hand with currentInfo set, so the cancel
    // activity can look it up by id 4242.
    Download d = new Download(new String[] {"/sdcard/a.zip"}, new String[] {"http://manifests.example/a.zip"}, new String[] {"Alpha"}, null)
        .withNotificationId(RuntimeEnvironment.getApplication(), null, null, 4242);
    d.currentInfo = d.downloadList.get(0);
    Download.downloads.add(d);
    try {
      Intent cancel = new Intent().putExtra("com.valdaza.apps.NOTIFICATION_ID", 4242);
      Robolectric.buildActivity(CancelDownloadActivity.class, cancel).setup();
      ThemedDialog ask = (ThemedDialog) ShadowDialog.getLatestDialog();
      // The dialog text names the download by its display name, Alpha.
      assertEquals("Cancel the download of Alpha?", ask.getMessageView().getText().toString());
      ask.getPositiveButton().performClick();
      assertTrue(d.currentInfo.connected);
    } finally {
      // Removed in finally, so the static list is empty again for tests that wait on it.
      Download.downloads.remove(d);
    }
  }
}
