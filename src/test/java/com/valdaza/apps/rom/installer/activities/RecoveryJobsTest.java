package com.valdaza.apps.rom.installer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import com.actionbarsherlock.internal.view.menu.ActionMenuItem;
import com.valdaza.apps.R;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.rom.installer.flow.RomInstaller2;
import com.valdaza.apps.root.file.FileInfo;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The ROM installer's device side, from its main screen, on the device stand-in (stubs/bin). */
@RunWith(RobolectricTestRunner.class)
public class RecoveryJobsTest {
  static final File SDCARD = new File(System.getenv("EXTERNAL_STORAGE"));
  static final File LOG = new File(System.getenv("DEVICE_LOG"));
  static final File RECOVERY = new File(LOG.getParentFile(), "device/cache/recovery");
  RomInstallerActivity activity;
  File zip;

  @Before public void setUp() throws Exception {
    RomInstaller2.instance = null;
    SDCARD.mkdirs();
    zip = new File(SDCARD, "rom-" + System.nanoTime() + ".zip");
    Files.write(zip.toPath(), "zip".getBytes());
    Files.deleteIfExists(LOG.toPath());
    new File(RECOVERY, "openrecoveryscript").delete();
    new File(RECOVERY, "extendedcommand").delete();
    activity = Robolectric.buildActivity(RomInstallerActivity.class).setup().get();
  }

  ThemedDialog latest() {
    return (ThemedDialog) ShadowDialog.getLatestDialog();
  }

  void menu(int id) {
    activity.onOptionsItemSelected(new ActionMenuItem(activity, 0, id, 0, 0, ""));
  }

  static int indexOf(ListView list, String text) throws InterruptedException {
    for (int tries = 0; tries < 100; tries++, Thread.sleep(50)) {
      ShadowLooper.idleMainLooper();
      for (int i = 0; i < list.getAdapter().getCount(); i++) {
        Object o = list.getAdapter().getItem(i);
        if (String.valueOf(o instanceof FileInfo ? ((FileInfo) o).name : o).contains(text)) return i;
      }
    }
    throw new AssertionError(text + " not listed");
  }

  /** "Install zip": the picked zip opens the install queue. */
  ListView queue() throws Exception {
    menu(R.id.menu_install_zip);
    ListView files = (ListView) latest().findViewById(android.R.id.list);
    files.performItemClick(null, indexOf(files, zip.getName()), 0);
    Intent next = shadowOf(activity).getNextStartedActivity();
    RomInstallQueueActivity screen = Robolectric.buildActivity(RomInstallQueueActivity.class, next).setup().get();
    return screen.getListView();
  }

  static String read(File f) throws Exception {
    return new String(Files.readAllBytes(f.toPath()));
  }

  /** A zip picked in the file picker is queued; its details show path, size and MD5; remove and undo. */
  @Test public void buildsTheInstallQueue() throws Exception {
    ListView list = queue();
    int row = indexOf(list, zip.getName());
    list.performItemClick(null, row, 0);
    ThemedDialog details = latest();
    String text = details.getMessageView().getText().toString();
    assertTrue(text, text.contains(zip.getAbsolutePath()));
    assertTrue(text, text.contains(org.apache.commons.codec.digest.DigestUtils.md5Hex("zip")));
    details.getNegativeButton().performClick();
    assertEquals(2, list.getAdapter().getCount());
    ViewGroup content = (ViewGroup) list.getRootView().findViewById(android.R.id.content);
    Button undo = (Button) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(1);
    undo.performClick();
    assertEquals(zip.getName(), list.getAdapter().getItem(row).toString());
  }

  /** "Scan SD card" with no flashable zip on the card (the queued one is no OTA zip) says so instead of an empty picker. */
  @Test public void scanWithoutFlashableZipsSaysSo() throws Exception {
    ListView list = queue();
    list.getAdapter().getView(0, null, list).performClick();
    latest().getListView().performItemClick(null, 0, 0);
    ThemedDialog scanning = latest();
    RomServer.await(() -> !scanning.isShowing());
    assertEquals("No flashable ZIPs found on your SDcard", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
  }

  /** Install asks for the recovery (TWRP), then writes TWRP's script and reboots to recovery. */
  @Test public void installsTheQueueThroughTheChosenRecovery() throws Exception {
    ListView list = queue();
    View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
    footer.findViewById(R.id.queue_wipe_label).performClick();
    footer.findViewById(R.id.queue_install).performClick();
    ThemedDialog picker = latest();
    picker.getListView().performItemClick(null, 0, 0);
    picker.getPositiveButton().performClick();
    latest().getPositiveButton().performClick();
    assertEquals("wipe data\nwipe cache\nwipe dalvik\ninstall " + zip.getAbsolutePath() + "\n",
        read(new File(RECOVERY, "openrecoveryscript")));
    assertTrue(read(LOG).contains("reboot recovery"));
  }

  /** Slip: the pre-install options' Dalvik wipe (ticked by default, data wipe not) follows its own tick. */
  @Test public void preinstallDalvikWipeFollowsItsOwnChoice() throws Exception {
    RomInstaller2.getInstance(activity).installZips("cwr_unofficial", zip.getAbsolutePath());
    latest().getPositiveButton().performClick();
    latest().getPositiveButton().performClick();
    assertTrue(read(new File(RECOVERY, "extendedcommand")).contains("delete_recursive(\"/data/dalvik-cache\")"));
    RomInstaller2.getInstance(activity).installZips("twrp", zip.getAbsolutePath());
    latest().getPositiveButton().performClick();
    latest().getPositiveButton().performClick();
    assertEquals("wipe dalvik\ninstall " + zip.getAbsolutePath() + "\n", read(new File(RECOVERY, "openrecoveryscript")));
  }

  /** Slip: after release() the next getInstance() makes a new installer for the new screen, not the released one. */
  @Test public void releasedInstallerIsMadeAgainForTheNextScreen() {
    RomInstaller2.getInstance(activity);
    RomInstaller2.release();
    RomInstallerActivity next = Robolectric.buildActivity(RomInstallerActivity.class).setup().get();
    RomInstaller2.getInstance(next).showWipeDialog();
    assertEquals(next, ((android.content.ContextWrapper) latest().getContext()).getBaseContext());
  }

  /** Slip: closing the main screen releases its installer, so the next screen's dialogs use the next screen. */
  @Test public void closedScreenLeavesNoInstallerBehind() {
    org.robolectric.android.controller.ActivityController<RomInstallerActivity> first =
        Robolectric.buildActivity(RomInstallerActivity.class).setup();
    RomInstaller2.getInstance(first.get());
    first.pause().stop().destroy();
    RomInstaller2.getInstance(activity).showWipeDialog();
    assertEquals(activity, ((android.content.ContextWrapper) latest().getContext()).getBaseContext());
  }

  /** Slip: installing with only the cache wipe ticked wipes the Dalvik cache too (TWRP's script). */
  @Test public void cacheWipeAloneWipesDalvik() throws Exception {
    RomInstaller2.getInstance(activity).installRom("twrp", false, false, true, zip.getAbsolutePath());
    latest().getPositiveButton().performClick();
    assertEquals("wipe dalvik\ninstall " + zip.getAbsolutePath() + "\n", read(new File(RECOVERY, "openrecoveryscript")));
  }

  /** "Wipe" (cache, through TWRP's script) and a reboot mode from the menu. */
  @Test public void wipesAndRebootsFromTheMenu() throws Exception {
    android.preference.PreferenceManager.getDefaultSharedPreferences(activity).edit()
        .putString("current_recovery", "twrp").commit();
    menu(R.id.menu_wipe_partitions);
    ThemedDialog wipe = latest();
    wipe.getPositiveButton().performClick(); // nothing chosen: the dialog stays open
    assertTrue(wipe.isShowing());
    wipe.getListView().performItemClick(null, 1, 0);
    wipe.getPositiveButton().performClick();
    latest().getPositiveButton().performClick();
    assertEquals("wipe cache\n", read(new File(RECOVERY, "openrecoveryscript")));
    menu(R.id.menu_reboot_bootloader);
    assertTrue(read(LOG).contains("reboot bootloader"));
  }

  /** Slip: choosing "other" recovery must not mark the recovery as picked (the picker tested the button id). */
  @Test public void otherRecoveryIsNotRememberedAsPicked() throws Exception {
    ListView list = queue();
    list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).findViewById(R.id.queue_install).performClick();
    ThemedDialog picker = latest();
    picker.getListView().performItemClick(null, 3, 0);
    picker.getPositiveButton().performClick();
    android.content.SharedPreferences prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(activity);
    assertEquals("other", prefs.getString("current_recovery", null));
    assertTrue(!prefs.getBoolean("picked_recovery", false));
  }

  /** The recoveries for this device come from the manifest server; installing one downloads it, writes it to
   *  the recovery partition and makes it the current recovery. */
  @Test public void listsAndInstallsARecoveryForThisDevice() throws Exception {
    File part = BackupJobsTest.recoveryPartition("OLD");
    String dir = "manifests.example/android/recoveries/";
    RomServer.put(dir + "generic.js", "[{name:'TWRP v. 2.8', type:3, url:'http://" + dir + "twrp.img'},"
        + "{name:'CWR v. 6.0', type:1, url:'http://" + dir + "cwr.img'}, {name:'TWRP v. 2.7', type:3}]");
    RomServer.put(dir + "twrp.img", "TWRP-2.8");
    RecoveriesActivity screen = Robolectric.buildActivity(RecoveriesActivity.class).setup().get();
    ListView list = (ListView) screen.findViewById(android.R.id.list);
    RomServer.await(() -> list.getAdapter() != null);
    assertEquals(5, list.getAdapter().getCount()); // latest: TWRP 2.8, CWR 6.0; TWRP section: 2.7 (with headers)
    list.performItemClick(null, 1, 0);
    latest().getPositiveButton().performClick();
    android.content.SharedPreferences prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(screen);
    RomServer.await(() -> "twrp".equals(prefs.getString("current_recovery", null)));
    assertEquals("TWRP-2.8", read(part));
  }
}
