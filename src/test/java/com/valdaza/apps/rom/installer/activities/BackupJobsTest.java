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
  static final File SDCARD = new File(System.getenv("EXTERNAL_STORAGE"));
  static final File LOG = new File(System.getenv("DEVICE_LOG"));
  static final File RECOVERY = new File(LOG.getParentFile(), "device/cache/recovery");
  RomInstallerActivity activity;
  File twrp, cwm;

  @Before public void setUp() throws Exception {
    RomInstaller2.instance = null;
    String id = Long.toString(System.nanoTime());
    twrp = new File(SDCARD, "TWRP/BACKUPS/serial/twrp-" + id);
    cwm = new File(SDCARD, "clockworkmod/backup/cwm-" + id);
    twrp.mkdirs();
    cwm.mkdirs();
    Files.write(new File(cwm, "system.ext4.tar").toPath(), "tar".getBytes());
    Files.deleteIfExists(LOG.toPath());
    new File(RECOVERY, "openrecoveryscript").delete();
    new File(RECOVERY, "extendedcommand").delete();
    activity = Robolectric.buildActivity(RomInstallerActivity.class).setup().get();
  }

  void recovery(String name) {
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("current_recovery", name).putBoolean("picked_recovery", true).commit();
  }

  ThemedDialog latest() {
    return (ThemedDialog) ShadowDialog.getLatestDialog();
  }

  static String name(Object o) {
    return o instanceof BackupList.RomBackup ? ((BackupList.RomBackup) o).getName() : String.valueOf(o);
  }

  static int indexOf(ListView list, String text) throws InterruptedException {
    for (int tries = 0; tries < 100; tries++, Thread.sleep(50)) {
      ShadowLooper.idleMainLooper();
      for (int i = 0; i < list.getAdapter().getCount(); i++) {
        if (name(list.getAdapter().getItem(i)).endsWith(text)) return i;
      }
    }
    throw new AssertionError(text + " not listed");
  }

  ListView backups() {
    activity.onOptionsItemSelected(new ActionMenuItem(activity, 0, R.id.menu_backups, 0, 0, ""));
    ShadowLooper.idleMainLooper();
    return (ListView) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame)
        .getView().findViewById(android.R.id.list);
  }

  /** Opens a backup's menu and picks an entry (0 restore, 1 rename, 2 delete, 3 advanced restore, 4 properties). */
  void backupMenu(ListView list, File backup, int entry) throws Exception {
    list.performItemClick(null, indexOf(list, backup.getName()), 0);
    latest().getListView().performItemClick(null, entry, 0);
  }

  static String await(File f) throws Exception {
    for (int tries = 0; tries < 100 && !f.exists(); tries++) Thread.sleep(50);
    return new String(Files.readAllBytes(f.toPath()));
  }

  /** Job 4: "Create backup" names the backup; TWRP's script backs it up, then the device reboots to recovery. */
  @Test public void createsANandroidBackup() throws Exception {
    recovery("twrp");
    activity.onOptionsItemSelected(new ActionMenuItem(activity, 0, R.id.menu_create_backup, 0, 0, ""));
    ThemedDialog named = latest();
    named.getInputField().setText("mine");
    named.getPositiveButton().performClick();
    latest().getPositiveButton().performClick();
    assertEquals("backup SDCB mine\n", await(new File(RECOVERY, "openrecoveryscript")));
    assertTrue(await(LOG).contains("reboot recovery"));
  }

  /** Job 5: the page lists TWRP and CWM backups under their headers. */
  @Test public void listsTwrpAndCwmBackups() throws Exception {
    ListView list = backups();
    int t = indexOf(list, twrp.getName()), c = indexOf(list, cwm.getName());
    assertTrue(indexOf(list, "TWRP backups") < t && t < indexOf(list, "CWM recovery backups") && indexOf(list, "CWM recovery backups") < c);
  }

  /** Job 6: restore all partitions of a TWRP backup; an advanced restore of a CWM backup leaves out the unticked data. */
  @Test public void restoresABackupAllOrChosenPartitions() throws Exception {
    recovery("twrp");
    ListView list = backups();
    backupMenu(list, twrp, 0);
    latest().getPositiveButton().performClick();
    assertEquals("restore " + twrp.getName() + " SDCE\n", await(new File(RECOVERY, "openrecoveryscript")));

    recovery("cwr_unofficial");
    backupMenu(list, cwm, 3);
    ThemedDialog options = latest();
    options.getListView().performItemClick(null, 1, 0);
    options.getPositiveButton().performClick();
    latest().getPositiveButton().performClick();
    assertTrue(await(new File(RECOVERY, "extendedcommand")).contains("restore_rom(\"" + cwm.getAbsolutePath()
        + "\", \"boot\", \"system\", \"nodata\", \"cache\", \"sd-ext\");"));
  }

  /** Job 7: properties, rename and delete of a backup folder. */
  @Test public void renamesDeletesAndShowsABackup() throws Exception {
    ListView list = backups();
    backupMenu(list, cwm, 4);
    String props = latest().getMessageView().getText().toString();
    assertTrue(props, props.contains(cwm.getAbsolutePath()) && props.contains("system.ext4.tar"));

    backupMenu(list, cwm, 1);
    latest().getInputField().setText("renamed-" + cwm.getName());
    latest().getPositiveButton().performClick();
    File renamed = new File(cwm.getParentFile(), "renamed-" + cwm.getName());
    assertTrue(renamed.isDirectory());

    backupMenu(list, renamed, 2);
    latest().getPositiveButton().performClick();
    assertFalse(renamed.exists());
  }
}
