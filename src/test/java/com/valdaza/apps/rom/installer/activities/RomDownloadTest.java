/*
 * Follows a ROM download from the details page to the install queue. A ROM with one add-on choice
 * is opened through RomDetailsTest.openDetails, its Download menu item and choice dialog are
 * confirmed, and the recorded DownloadService intent is run in a Robolectric-built service.
 * finished finds the notification whose content intent carries rompaths, and the test follows that
 * intent into RomInstallQueueActivity, checking names and downloaded bytes.
 */
package com.valdaza.apps.rom.installer.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import com.valdaza.apps.R;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.util.download.DownloadService;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RomDownloadTest {

  /** Download a ROM file with its choice from the details page; the finished notification opens the install queue. */
  @Test public void downloadsRomWithChoiceThenOffersTheInstallQueue() throws Exception {
    // the card is target/sdcard (EXTERNAL_STORAGE): start without earlier runs' files
    org.apache.commons.io.FileUtils.deleteDirectory(new File(com.valdaza.apps.rom.installer.utils.RomUtils.downloadDir));
    // Paths match the manifest URLs with the scheme dropped, so both files can be fetched.
    RomServer.put("manifests.example/f/alpha-2.0.zip", "ROM-ZIP-BYTES");
    RomServer.put("manifests.example/f/gapps.zip", "GAPPS");
    // No label and one choice, "Google apps", with a single option.
    RomDetailsActivity a = RomDetailsTest.openDetails("[{\"name\":\"Alpha 2.0\",\"summary\":\"stable\",\"url\":\"http://manifests.example/f/alpha-2.0.zip\","
        + "\"choices\":[{\"name\":\"Google apps\",\"options\":[{\"name\":\"Gapps\",\"url\":\"https://manifests.example/f/gapps.zip\"}]}]}]");
    ViewGroup files = (ViewGroup) a.findViewById(R.id.ll_roms);
    // The ROM is the last child of ll_roms because the market app group is laid out before the
    // files.
    files.getChildAt(files.getChildCount() - 1).findViewById(R.id.button).performClick();
    PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    // first item: Download (the file is not on the card yet)
    ((ViewGroup) ((ViewGroup) menu.getContentView()).getChildAt(0)).getChildAt(0).performClick();
    // The choice dialog is ready once its list exists; confirming without touching the list still
    // puts Gapps in the queue checked below.
    RomServer.await(() -> ShadowDialog.getLatestDialog() instanceof ThemedDialog && ((ThemedDialog) ShadowDialog.getLatestDialog()).getListView() != null);
    ((ThemedDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();

    // The service start is only recorded; it is run by hand further down.
    Intent service = shadowOf(a).getNextStartedService();
    assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
    java.util.ArrayList<com.valdaza.apps.util.download.DownloadInfo> list = service.getParcelableArrayListExtra("com.valdaza.apps.EXTRA_DOWNLOAD_LIST");
    for (com.valdaza.apps.util.download.DownloadInfo d : list) {
      // Registers 1000 total, free and available blocks for each target's parent directory, so
      // StatFs queries there return non-zero figures under Robolectric.
      org.robolectric.shadows.ShadowStatFs.registerStats(new File(d.dlPath).getParentFile(), 1000, 1000, 1000);
    }
    // Runs onCreate, then onStartCommand with flags 0 and start id 1.
    Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
    NotificationManager nm = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
    // Downloads finish off the main thread, so the test polls until the finished notification
    // appears.
    RomServer.await(() -> finished(nm) != null);

    Intent queue = shadowOf(finished(nm).contentIntent).getSavedIntent();
    assertEquals(RomInstallQueueActivity.class.getName(), queue.getComponent().getClassName());
    String[] paths = queue.getStringArrayExtra("rompaths");
    // Names and paths are parallel arrays: the ROM first, then the chosen option.
    assertArrayEquals(new String[] {"Alpha 2.0", "Gapps"}, queue.getStringArrayExtra("romnames"));
    // The bytes on disk equal what RomServer.put wrote, so each path points to its own download.
    assertEquals("ROM-ZIP-BYTES", new String(Files.readAllBytes(new File(paths[0]).toPath())));
    assertEquals("GAPPS", new String(Files.readAllBytes(new File(paths[1]).toPath())));
    assertNotNull(Robolectric.buildActivity(RomInstallQueueActivity.class, queue).setup().get());
  }

  /**
   * Returns the first notification whose content intent has a rompaths extra; notifications
   * without a content intent are skipped, and null means none matched.
   */
  static Notification finished(NotificationManager nm) {
    for (Notification n : shadowOf(nm).getAllNotifications()) {
      Intent i = n.contentIntent == null ? null : shadowOf(n.contentIntent).getSavedIntent();
      if (i != null && i.hasExtra("rompaths")) return n;
    }
    return null;
  }
}
