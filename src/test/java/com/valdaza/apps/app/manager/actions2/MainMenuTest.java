/*
 * Drives the app manager's slide-out menu under Robolectric. A plain Activity inflates the menu
 * layout and a MainMenuView is attached to it. Each click is read back either as the next started
 * activity intent or as the latest dialog. The backup tests register Rows under the SMS and
 * call-log authorities, back the data up through the menu's dialog, wipe or change it, then
 * restore it and check that it came back. Each test sets the root flag it needs, and unroot clears
 * that flag and the accounts files after every test.
 */
package com.valdaza.apps.app.manager.actions2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.view.View;
import com.valdaza.apps.R;
import com.valdaza.apps.app.manager.activities.ApkInstallerActivity;
import com.valdaza.apps.app.manager.activities.AppActionsHistoryActivity;
import com.valdaza.apps.app.manager.activities.BatchActivity;
import com.valdaza.apps.app.manager.schedules.ScheduleActivity;
import com.valdaza.apps.app.manager.activities.MainActivity;
import com.valdaza.apps.app.manager.backup.BackupConstants;
import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.util.helpers.Prefs;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Arrays;
import com.valdaza.apps.rom.installer.activities.RomInstallerActivity;
import com.valdaza.apps.rom.installer.fragments.BackupFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The app manager's left menu opens its screens (APK installer, schedules, batch operations, history, nandroid backups) and backs up and restores phone data. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
  /**
   * JUnit makes a new instance for each test method, so every test gets its own activity; setup()
   * takes it through create, start and resume.
   */
  Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  /**
   * Inflated with no parent, so the menu is never placed in the activity's window; clicks go
   * straight to the views found in it.
   */
  View menu = View.inflate(activity, R.layout.app_manager_slide, null);

  /**
   * Each call pops one started intent, so the asserts below consume them in click order; it
   * returns null if the click started no activity.
   */
  Intent click(int id) {
    menu.findViewById(id).performClick();
    return shadowOf(activity).getNextStartedActivity();
  }

  /** The device's accounts database, which su serves from target/device. */
  File accounts = new File(new File(System.getenv().getOrDefault("DEVICE_LOG", "target/device.log")).getParentFile(),
      "device/data/system/accounts.db");

  /**
   * isRooted is a static field, so it would carry over into later tests if it were not reset here.
   */
  @After public void unroot() {
    MainActivity.isRooted = false;
    accounts.delete();
    // Same backup-folder path that the accounts backup writes to, so the accounts restore never
    // finds an archive from an earlier test.
    new File(AppUtils.getBackupFolder(PreferenceManager.getDefaultSharedPreferences(activity)), "App_Backups/app_data/accounts.tar.gz").delete();
  }

  @Test public void entriesOpenTheirScreens() {
    MainActivity.isRooted = true;
    new MainMenuView(activity, menu);
    assertEquals(ApkInstallerActivity.class.getName(), click(R.id.btn_apk_installer).getComponent().getClassName());
    assertEquals(ScheduleActivity.class.getName(), click(R.id.btn_schedules).getComponent().getClassName());
    assertEquals(BatchActivity.class.getName(), click(R.id.btn_batch_operations).getComponent().getClassName());
    assertEquals(AppActionsHistoryActivity.class.getName(), click(R.id.btn_app_actions_history).getComponent().getClassName());
    // The nandroid entry's intent is not only checked by class: it is used to launch the installer
    // screen itself.
    Intent nandroid = click(R.id.btn_restore_from_nandroid);
    RomInstallerActivity rom = Robolectric.buildActivity(RomInstallerActivity.class, nandroid).setup().get();
    // Runs pending main-looper work so the fragment transaction commits before content_frame is
    // inspected.
    ShadowLooper.idleMainLooper();
    assertTrue(rom.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof BackupFragment);
  }

  /** One SQLite table standing for the device's SMS and call-log providers. */
  public static class Rows extends ContentProvider {
    SQLiteDatabase db;
    @Override public boolean onCreate() {
      // A null path gives an in-memory database, so rows live only as long as this provider
      // instance; each setupContentProvider call builds its own Rows.
      db = SQLiteDatabase.create(null);
      // The columns are the union of those the SMS and call-log rows use, and they are left
      // untyped, so one schema serves both authorities.
      db.execSQL("create table t(_id integer primary key, address, body, date, type, read, number, duration)");
      return true;
    }
    /**
     * The URI is ignored, and so are group-by and having; only the selection, its arguments and
     * the sort order reach SQLite.
     */
    @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return db.query("t", p, s, a, null, null, o); }
    /**
     * The new rowid is appended to the given URI, so inserting into the SMS URI yields that URI
     * plus "/1" for the first row.
     */
    @Override public Uri insert(Uri u, ContentValues v) { return ContentUris.withAppendedId(u, db.insert("t", null, v)); }
    @Override public int delete(Uri u, String s, String[] a) { return db.delete("t", s, a); }
    @Override public int update(Uri u, ContentValues v, String s, String[] a) { return db.update("t", v, s, a); }
    @Override public String getType(Uri u) { return null; }
  }

  /**
   * Reads the arguments as key/value pairs: row("a", "1", "b", "2") gives {a=1, b=2}. Every value
   * is stored as a string, and an odd count throws on the last key.
   */
  static ContentValues row(String... kv) {
    ContentValues v = new ContentValues();
    for (int i = 0; i < kv.length; i += 2) v.put(kv[i], kv[i + 1]);
    return v;
  }

  /** Opens the dialog of a left-menu entry, ticks the rows with the given titles and presses its positive button. */
  ThemedDialog tick(int button, Integer... titles) throws InterruptedException {
    menu.findViewById(button).performClick();
    ThemedDialog d = (ThemedDialog) ShadowDialog.getLatestDialog();
    // Sets every item, so any row whose tag is not among the given string ids ends up unticked;
    // tags are compared with Integer equality.
    for (ThemedDialog.ListItem i : d.getItems()) i.checked = Arrays.asList(titles).contains(i.tag);
    d.getPositiveButton().performClick();
    // Waits a fixed 40 × 50 ms = 2 s, idling the main looper each time so results posted from
    // background work are delivered.
    for (int i = 0; i < 40; i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
    }
    return d;
  }

  @Test public void phoneDataBackupThenRestoreOfSmsAndCalls() throws Exception {
    // Root is turned on here through the stored preference rather than through
    // MainActivity.isRooted.
    new Prefs(activity).setBoolean("is_rooted", true);
    ContentResolver cr = activity.getContentResolver();
    Robolectric.setupContentProvider(Rows.class, "sms");
    Robolectric.setupContentProvider(Rows.class, CallLog.AUTHORITY);
    cr.insert(BackupConstants.smsUri, row("address", "555", "body", "hi", "date", "1", "type", "1"));
    cr.insert(CallLog.Calls.CONTENT_URI, row("number", "555", "date", "2", "duration", "30"));
    new MainMenuView(activity, menu);
    // Accounts is ticked as well, but no accounts file is created in this test.
    tick(R.id.btn_backup_important_data, R.string.smsmessages, R.string.calllogs, R.string.accounts);
    // the archives follow the XML export as a backup, not as a restore
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Exported to"));
    // Both tables are emptied, so the restore has to recreate the rows from the backup.
    cr.delete(BackupConstants.smsUri, null, null);
    cr.delete(CallLog.Calls.CONTENT_URI, null, null);
    // Resolved through PhoneDataBackup.prefs, so the file lands in the same folder the restore
    // dialog scans.
    File widgets = new File(AppUtils.getBackupFolder(PhoneDataBackup.prefs), "App_Backups/app_data/appwidgets.tar.gz");
    widgets.getParentFile().mkdirs();
    // An empty file is enough for the restore dialog to list the widgets archive as an entry.
    widgets.createNewFile();
    // listed: SMS, call logs and the widgets archive (not also as the bluetooth pairing)
    assertEquals(3, tick(R.id.btn_restore_important_data, R.string.smsmessages, R.string.calllogs).getItems().size());
    // The rows are matched by their values, since the restored rows may get new ids.
    Cursor sms = cr.query(BackupConstants.smsUri, null, "address='555' AND body='hi' AND type='1'", null, null);
    Cursor calls = cr.query(CallLog.Calls.CONTENT_URI, null, "number='555' AND duration='30'", null, null);
    assertEquals(1, sms.getCount());
    assertEquals(1, calls.getCount());
  }

  @Test public void systemDataBackupThenRestoreOfAccounts() throws Exception {
    new Prefs(activity).setBoolean("is_rooted", true);
    accounts.getParentFile().mkdirs();
    // The accounts file is plain bytes, so the restore can be checked by its exact content.
    Files.write(accounts.toPath(), "owner@example.com".getBytes());
    new MainMenuView(activity, menu);
    tick(R.id.btn_backup_important_data, R.string.accounts);
    // Changed after the backup, so only a real restore can bring the first content back.
    Files.write(accounts.toPath(), "changed".getBytes());
    tick(R.id.btn_restore_important_data, R.string.accounts);
    assertEquals("owner@example.com", new String(Files.readAllBytes(accounts.toPath())));
    // The restore must also leave mode 660: read and write for owner and group, nothing for
    // others.
    assertEquals("rw-rw----", PosixFilePermissions.toString(Files.getPosixFilePermissions(accounts.toPath())));
  }
}
