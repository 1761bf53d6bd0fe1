/*
 * Drives the ROM installer activity's backup features end to end: creating and restoring recovery
 * backups, and listing, renaming and deleting backup folders. It also covers saving and flashing
 * partition images and opening a backup archive behind a paid-plan check. setUp clears the
 * installer singleton and makes two uniquely named backup folders on the storage named by
 * EXTERNAL_STORAGE. It also removes the log and the recovery script files, so later reads see only
 * this test's output. Results are checked by polling the files written on the device side with
 * await and awaitText. backups(), indexOf() and backupMenu() reach rows by name through the page's
 * list and the latest dialog.
 */
package com.valdaza.apps.rom.installer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.widget.ListView;
import com.actionbarsherlock.internal.view.menu.ActionMenuItem;
import com.valdaza.apps.R;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.rom.installer.content.BackupList;
import com.valdaza.apps.rom.installer.flow.RomInstaller2;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The backups page and the backup jobs, from the ROM installer's menu, on the device stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackupJobsTest {
  /**
   * Both environment variables must be set: System.getenv returns null for a missing one, and new
   * File(null) throws, so the class fails to load without them.
   */
  static final File SDCARD = new File(System.getenv("EXTERNAL_STORAGE"));
  static final File LOG = new File(System.getenv("DEVICE_LOG"));
  /**
   * Script files written for the recovery land here, in the tree next to the log.
   */
  static final File RECOVERY = new File(LOG.getParentFile(), "device/cache/recovery");
  RomInstallerActivity activity;
  File twrp, cwm;

  @Before public void setUp() throws Exception {
    // Clears the shared installer so it is rebuilt for this test's activity instead of reusing one
    // from an earlier test.
    RomInstaller2.instance = null;
    // A nanosecond stamp keeps folder names unique across tests, because the storage is not
    // cleaned between them.
    String id = Long.toString(System.nanoTime());
    twrp = new File(SDCARD, "TWRP/BACKUPS/serial/twrp-" + id);
    cwm = new File(SDCARD, "clockworkmod/backup/cwm-" + id);
    twrp.mkdirs();
    cwm.mkdirs();
    // The cwm folder gets one archive file, so the properties check has a file name to find.
    Files.write(new File(cwm, "system.ext4.tar").toPath(), "tar".getBytes());
    Files.deleteIfExists(LOG.toPath());
    new File(RECOVERY, "openrecoveryscript").delete();
    new File(RECOVERY, "extendedcommand").delete();
    activity = Robolectric.buildActivity(RomInstallerActivity.class).setup().get();
  }

  /**
   * Stores the chosen recovery under current_recovery and sets picked_recovery, the keys the
   * install and restore flows read.
   */
  void recovery(String name) {
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("current_recovery", name).putBoolean("picked_recovery", true).commit();
  }

  ThemedDialog latest() {
    return (ThemedDialog) ShadowDialog.getLatestDialog();
  }

  /**
   * Rows are backups, saved images or headers: backups give getName(), other rows a public name
   * field, and anything else, such as a header, its toString().
   */
  static String name(Object o) {
    if (o instanceof BackupList.RomBackup) return ((BackupList.RomBackup) o).getName();
    try { // a saved image or a "Backup ..." row (BackupList.FileEntry)
      java.lang.reflect.Field f = o.getClass().getField("name");
      f.setAccessible(true);
      return (String) f.get(o);
    } catch (Exception e) {
      return String.valueOf(o);
    }
  }

  /**
   * Retries up to 100 times, 50 ms apart, draining the main looper each round because the page
   * fills asynchronously. Matching by suffix lets a full path or a name without .img match.
   */
  static int indexOf(ListView list, String text) throws InterruptedException {
    for (int tries = 0; tries < 100; tries++, Thread.sleep(50)) {
      ShadowLooper.idleMainLooper();
      for (int i = 0; i < list.getAdapter().getCount(); i++) {
        if (name(list.getAdapter().getItem(i)).endsWith(text)) return i;
      }
    }
    throw new AssertionError(text + " not listed");
  }

  /**
   * Selects the backups menu item, runs the resulting main-looper work, and returns the list
   * inside the content frame's fragment.
   */
  ListView backups() {
    activity.onOptionsItemSelected(new ActionMenuItem(activity, 0, R.id.menu_backups, 0, 0, ""));
    ShadowLooper.idleMainLooper();
    return (ListView) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame)
        .getView().findViewById(android.R.id.list);
  }

  /** Opens a backup's menu and picks an entry (0 restore, 1 rename, 2 delete, 3 advanced restore, 4 properties). */
  void backupMenu(ListView list, File backup, int entry) throws Exception {
    // Image rows are listed without their .img extension, so the extension is stripped before the
    // lookup.
    list.performItemClick(null, indexOf(list, backup.getName().replace(".img", "")), 0);
    latest().getListView().performItemClick(null, entry, 0);
  }

  /**
   * Polls up to 400 times at 50 ms (about 20 seconds) until the file exists and contains the text.
   * It returns the content either way, so the caller's assertion shows what was there.
   */
  static String awaitText(File f, String text) throws Exception {
    for (int tries = 0; tries < 400 && !(f.exists() && await(f).contains(text)); tries++) Thread.sleep(50);
    return await(f);
  }

  /**
   * Waits only for the file to exist; if it never appears, readAllBytes throws.
   */
  static String await(File f) throws Exception {
    for (int tries = 0; tries < 400 && !f.exists(); tries++) Thread.sleep(50);
    return new String(Files.readAllBytes(f.toPath()));
  }

  /** "Create backup" names the backup; TWRP's script backs it up, then the device reboots to recovery. */
  @Test public void createsANandroidBackup() throws Exception {
    recovery("twrp");
    // Two dialogs follow: a name prompt, then a confirmation before the script is written.
    activity.onOptionsItemSelected(new ActionMenuItem(activity, 0, R.id.menu_create_backup, 0, 0, ""));
    ThemedDialog named = latest();
    named.getInputField().setText("mine");
    named.getPositiveButton().performClick();
    latest().getPositiveButton().performClick();
    assertEquals("backup SDCB mine\n", await(new File(RECOVERY, "openrecoveryscript")));
    assertTrue(await(LOG).contains("reboot recovery"));
  }

  /** The page lists TWRP and CWM backups under their headers. */
  @Test public void listsTwrpAndCwmBackups() throws Exception {
    ListView list = backups();
    int t = indexOf(list, twrp.getName()), c = indexOf(list, cwm.getName());
    // Checks the order: the twrp header comes before its backup, which comes before the CWM
    // header, which comes before the cwm backup.
    assertTrue(indexOf(list, "TWRP backups") < t && t < indexOf(list, "CWM recovery backups") && indexOf(list, "CWM recovery backups") < c);
  }

  /** Restore all partitions of a TWRP backup; an advanced restore of a CWM backup leaves out the unticked data. */
  @Test public void restoresABackupAllOrChosenPartitions() throws Exception {
    recovery("twrp");
    ListView list = backups();
    backupMenu(list, twrp, 0);
    latest().getPositiveButton().performClick();
    assertEquals("restore " + twrp.getName() + " SDCB\n", await(new File(RECOVERY, "openrecoveryscript")));

    recovery("cwr_unofficial");
    // Switching the recovery preference makes the advanced restore write the other recovery's
    // command file instead of the script above.
    backupMenu(list, cwm, 3);
    ThemedDialog options = latest();
    // Row 1 is expected to be data: clicking it unticks it, so the command carries nodata in its
    // place while the other partitions stay.
    options.getListView().performItemClick(null, 1, 0);
    options.getPositiveButton().performClick();
    latest().getPositiveButton().performClick();
    assertTrue(await(new File(RECOVERY, "extendedcommand")).contains("restore_rom(\"" + cwm.getAbsolutePath()
        + "\", \"boot\", \"system\", \"nodata\", \"cache\", \"sd-ext\");"));
  }

  /** Properties, rename and delete of a backup folder. */
  @Test public void renamesDeletesAndShowsABackup() throws Exception {
    ListView list = backups();
    backupMenu(list, cwm, 4);
    // Properties show the folder's path and its file listing, which includes the archive made in
    // setUp.
    String props = latest().getMessageView().getText().toString();
    assertTrue(props, props.contains(cwm.getAbsolutePath()) && props.contains("system.ext4.tar"));

    backupMenu(list, cwm, 1);
    // The rename keeps the parent folder, so the renamed folder sits beside where the old one was.
    latest().getInputField().setText("renamed-" + cwm.getName());
    latest().getPositiveButton().performClick();
    File renamed = new File(cwm.getParentFile(), "renamed-" + cwm.getName());
    assertTrue(renamed.isDirectory());

    backupMenu(list, renamed, 2);
    latest().getPositiveButton().performClick();
    assertFalse(renamed.exists());
  }

  /** The device stand-in's recovery partition (by-name link under /dev/block, served by su from target/device). */
  static File recoveryPartition(String content) throws Exception {
    // Recreates the by-name link on each call, deleting any old one first because
    // createSymbolicLink fails when the path exists. It writes the given content as the
    // partition's data. The link target is an absolute device path that is resolved into this
    // tree, as the reads of part show.
    File block = new File(LOG.getParentFile(), "device/dev/block"), byName = new File(block, "platform/soc/by-name");
    byName.mkdirs();
    File link = new File(byName, "recovery"), part = new File(block, "mmcblk0p11");
    Files.deleteIfExists(link.toPath());
    Files.createSymbolicLink(link.toPath(), new File("/dev/block/mmcblk0p11").toPath());
    Files.write(part.toPath(), content.getBytes());
    return part;
  }

  /** Save the recovery partition to an .img (dd through the device stand-in), write it back, share, rename,
   *  delete; flash an image through the script view. */
  @Test public void savesRestoresAndFlashesPartitionImages() throws Exception {
    File part = recoveryPartition("RECOVERY-1");
    // A fresh id keeps image names unique, because the image folder on storage persists between
    // runs.
    String id = "rec" + System.nanoTime();
    ListView list = backups();
    // The Backup Recovery row asks for a name, then saves the partition as that name plus .img
    // under rom_installer/recovery.
    list.performItemClick(null, indexOf(list, "Backup Recovery"), 0);
    latest().getInputField().setText(id);
    latest().getPositiveButton().performClick();
    File img = new File(com.valdaza.apps.util.file.StorageUtils.externalStorage, "rom_installer/recovery/" + id + ".img");
    assertEquals("RECOVERY-1", awaitText(img, "RECOVERY-1"));

    // The partition is overwritten before the restore, so reading back RECOVERY-1 proves the image
    // was written.
    Files.write(part.toPath(), "OTHER".getBytes());
    backupMenu(list, img, 0);
    assertEquals("RECOVERY-1", awaitText(part, "RECOVERY-1"));
    // For image rows, entry 3 shares the file instead of an advanced restore; the share intent
    // carries the file's uri.
    backupMenu(list, img, 3);
    android.content.Intent share = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals(android.net.Uri.fromFile(img), share.getParcelableExtra(android.content.Intent.EXTRA_STREAM));
    backupMenu(list, img, 1);
    latest().getInputField().setText("x" + id);
    latest().getPositiveButton().performClick();
    File renamed = new File(img.getParentFile(), "x" + id + ".img");
    assertTrue(renamed.exists() && !img.exists());
    // Deleting an image needs no confirmation, unlike deleting a backup folder above.
    backupMenu(list, renamed, 2);
    assertFalse(renamed.exists());

    // The image to flash is a separate file in the storage root and is opened directly in the
    // image screen.
    File newer = new File(SDCARD, id + ".img");
    Files.write(newer.toPath(), "NEW".getBytes());
    android.content.Intent open = new android.content.Intent(activity, BootImageActivity.class)
        .putExtra(BootImageActivity.EXTRA_IMAGE_PATH, newer.getAbsolutePath());
    BootImageActivity flash = Robolectric.buildActivity(BootImageActivity.class, open).setup().get();
    flash.onOptionsItemSelected(new ActionMenuItem(flash, 0, R.id.menu_flash_image, 0, 0, ""));
    latest().getPositiveButton().performClick();
    // The log must show a dd from the image to the partition that the recovery link resolves to.
    assertTrue(awaitText(LOG, "of=/dev/block/mmcblk0p11").contains("dd if=" + newer.getAbsolutePath()));
  }

  /** "Extract" of a backup: the free plan gets the upgrade view; a Basic plan upgraded to Gold opens the
   *  nandroid archive, browses and extracts a file (through /data/local/extract_script.sh), reinstalls an app with its data. */
  static final String EXTRA = "com.valdaza.apps.rom.manager.nandroid.EXTRA_TARBALL";

  /**
   * Builds a tar of the app and data folders inside the cwm backup with the system tar tool, so
   * the test needs tar on the path.
   */
  @Test public void opensANandroidArchiveOnGoldOnly() throws Exception {
    File src = new File(cwm, "src"), data = new File(src, "data/data/com.example.foo");
    // The place where the reinstalled app's data should land in the device tree; it is removed
    // first, so its appearance proves the restore.
    File restored = new File(LOG.getParentFile(), "device/data/data/com.example.foo/prefs.xml");
    org.apache.commons.io.FileUtils.deleteDirectory(restored.getParentFile());
    new File(src, "app").mkdirs();
    data.mkdirs();
    Files.write(new File(src, "app/com.example.foo-1.apk").toPath(), "APK".getBytes());
    Files.write(new File(data, "prefs.xml").toPath(), "PREFS".getBytes());
    // waitFor makes sure the archive is complete before the page lists it; the exit code is not
    // checked.
    new ProcessBuilder("tar", "-cf", "data.ext4.tar", "-C", "src", "app", "data").directory(cwm).start().waitFor();
    ListView list = backups();
    // Entry 5 is the extract item, past the five that backupMenu's comment lists; without a plan
    // flag set it shows the upgrade dialog.
    backupMenu(list, cwm, 5);
    assertEquals("UPGRADE", latest().getTitleView().getText().toString());

    // Sets both plan flags, the basic plan and its upgrade to Gold, so the extract path opens the
    // archive.
    PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("rom_installer_basic_plan", true)
        .putBoolean("rom_installer_basic_upgrade_to_gold", true).commit();
    backupMenu(list, cwm, 5);
    ThemedDialog scanning = latest();
    // Waits up to about 5 seconds for the scanning dialog to be replaced by the archive list.
    for (int i = 0; i < 100 && latest() == scanning; i++, Thread.sleep(50)) ShadowLooper.idleMainLooper();
    latest().getListView().performItemClick(null, 0, 0);
    android.content.Intent open = null;
    // Polls started activities until one carries the archive extra; intents without it are passed
    // over.
    for (int i = 0; i < 100 && (open == null || !open.hasExtra(EXTRA)); i++, Thread.sleep(50)) {
      ShadowLooper.idleMainLooper();
      open = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
    }
    android.app.Activity nandroid = Robolectric.buildActivity(
        com.valdaza.apps.rom.installer.nandroid.NandroidActivity.class, open).setup().get();
    // The file list is reached through a static field of the fragment.
    ListView files = (ListView) com.valdaza.apps.rom.installer.nandroid.NandroidFragment.picker
        .findViewById2(android.R.id.list);
    int row = indexOf(files, "app");
    // Passes a real row view rather than null, unlike the other item clicks in this class.
    files.performItemClick(files.getAdapter().getView(row, null, files), row, 0);
    row = indexOf(files, "foo-1.apk");
    files.performItemClick(files.getAdapter().getView(row, null, files), row, 0);
    // Two confirmations lead to the extraction into the Extracted folder on storage.
    latest().getPositiveButton().performClick();
    latest().getPositiveButton().performClick();
    assertEquals("APK", awaitText(new File(SDCARD, "Extracted/com.example.foo-1.apk"), "APK"));

    // The activity's own list shows the apps found in the archive; indexOf waits until the apk is
    // listed there.
    ListView apps = (ListView) nandroid.findViewById(R.id.listview);
    indexOf(apps, "foo-1.apk");
    apps.performItemClick(null, 0, 0);
    // Neutral, then positive, is the path that reinstalls the app with its data, as the checks
    // below confirm.
    latest().getNeutralButton().performClick();
    // Counts toasts before confirming, so the last wait can detect the toast shown when the
    // restore ends.
    int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
    latest().getPositiveButton().performClick();
    assertEquals("PREFS", awaitText(restored, "PREFS"));
    assertTrue(await(LOG).contains("pm install"));
    RomServer.await(() -> org.robolectric.shadows.ShadowToast.shownToastCount() > toasts); // the restore's end
  }
}
