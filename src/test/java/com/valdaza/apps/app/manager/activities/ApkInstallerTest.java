/*
 * Places two APKs under EXTERNAL_STORAGE, one in Download/installer and one in DCIM, then opens
 * ApkInstallerActivity. The test polls the list until the first package appears, failing if the
 * DCIM one ever does, and ticks that row. It then triggers Install through the options handler and
 * confirms the dialog. Last, it polls the device log for a pm install of found.apk with
 * com.android.vending as installer.
 */
package com.valdaza.apps.app.manager.activities;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import com.actionbarsherlock.internal.view.menu.ActionMenuItem;
import com.valdaza.apps.app.manager.actions2.BackupListTest;
import com.valdaza.apps.dialog.ThemedDialog;
import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The APK installer finds APK files on the card and installs the ticked ones (pm install on the device). */
@RunWith(RobolectricTestRunner.class)
public class ApkInstallerTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Depth-first search returning the first ListView under the view, or null; ActionHistoryTest
   * reuses it.
   */
  public static ListView list(View v) {
    if (v instanceof ListView) return (ListView) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        ListView l = list(((ViewGroup) v).getChildAt(i));
        if (l != null) return l;
      }
    }
    return null;
  }

  @Test public void findsApksAndInstallsTheTickedOnes() throws Exception {
    // EXTERNAL_STORAGE must name the card's root folder.
    File sd = new File(System.getenv("EXTERNAL_STORAGE"));
    BackupListTest.apk(tmp, "com.example.found", new File(sd, "Download/installer/found.apk"));
    BackupListTest.apk(tmp, "com.example.skipped", new File(sd, "DCIM/skipped.apk"));
    ApkInstallerActivity a = Robolectric.buildActivity(ApkInstallerActivity.class).setup().get();
    ListView lv = list(a.getWindow().getDecorView());
    int found = -1;
    // Polls for up to 300 × 20 ms = 6 s, rechecking every row on each pass, so the skipped package
    // fails the test whenever it shows.
    for (int t = 0; t < 300 && found < 0; t++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
      for (int i = 0; i < lv.getAdapter().getCount(); i++) {
        String text = ((ThemedDialog.ListItem) lv.getAdapter().getItem(i)).text.toString();
        assertTrue(text, !text.equals("com.example.skipped"));
        if (text.equals("com.example.found")) found = i;
      }
    }
    assertTrue(found >= 0);
    lv.performItemClick(null, found, found);
    // Calls the options handler directly with a hand-built item titled Install instead of going
    // through a menu.
    a.onOptionsItemSelected(new ActionMenuItem(a, 0, 1, 0, 0, "Install"));
    ThemedDialog confirm = (ThemedDialog) ShadowDialog.getLatestDialog();
    assertTrue(confirm.isShowing());
    File log = new File(System.getenv("DEVICE_LOG"));
    // Deleted right before confirming, so the log holds only commands from the install.
    log.delete();
    confirm.getPositiveButton().performClick();
    String device = "";
    for (int t = 0; t < 300 && !device.contains("found.apk"); t++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
      device = log.exists() ? new String(java.nio.file.Files.readAllBytes(log.toPath())) : "";
    }
    // (?s) lets .* run across lines, so the install command may sit anywhere in a multi-line log.
    assertTrue(device, device.matches("(?s).*pm install -i com.android.vending .*found\\.apk.*"));
  }
}
