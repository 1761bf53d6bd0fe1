/*
 * Tests AppActionService running batch actions on an app_list of AppInfo, and PackageReceiver
 * reacting to installs and removals. setUp installs com.test.batch with a real file as its APK and
 * a one-file data folder, points backup_folder into tmp and turns on backup_on_install. The
 * service's work finishes after startCommand returns, so tests wait on an output file or on the
 * static pendingTasks counter while idling the main looper. Device-side effects are read from the
 * file named by DEVICE_LOG and from a SQLite database in the same folder.
 */
package com.valdaza.apps.app.manager.service;

import static com.valdaza.apps.app.manager.actions3.AppActionsDialogTest.sqlite;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import com.valdaza.apps.app.manager.actions.AppActionDatabase;
import com.valdaza.apps.app.manager.receivers.PackageReceiver;
import com.valdaza.apps.app.manager.types.AppInfo;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The background runner: a batch backup into the backup folder, the history row, the package receiver. */
@RunWith(RobolectricTestRunner.class)
public class AppActionServiceTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  final Application app = RuntimeEnvironment.getApplication();
  File backups;
  PackageInfo pkg;

  /**
   * Runs before each test, so each test gets a fresh backup folder and the same installed package.
   */
  @Before public void setUp() throws Exception {
    backups = tmp.newFolder("backups");
    File data = tmp.newFolder("data");
    Files.write(new File(data, "prefs.xml").toPath(), "x".getBytes());
    pkg = new PackageInfo();
    pkg.packageName = "com.test.batch";
    pkg.applicationInfo = new ApplicationInfo();
    pkg.applicationInfo.packageName = pkg.packageName;
    // Points at an existing build output so the copied APK has bytes, which the length check
    // needs.
    pkg.applicationInfo.sourceDir = new File("target/resources.ap_").getAbsolutePath();
    pkg.applicationInfo.dataDir = data.getAbsolutePath();
    shadowOf(app.getPackageManager()).installPackage(pkg);
    PreferenceManager.getDefaultSharedPreferences(app).edit().putString("backup_folder", backups.getPath())
        .putBoolean("backup_on_install", true).commit();
  }

  /**
   * Polls up to 200 times at 50 ms, about 10 seconds, for the file. The extra 300 ms and final
   * idle give the steps after the file appears, such as the history row and the counter, time to
   * finish before the asserts.
   */
  void await(File f) throws InterruptedException {
    for (int i = 0; i < 200 && !f.exists(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    Thread.sleep(300);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test public void backsUpABatchOfAppsAndRecordsIt() throws Exception {
    ArrayList<AppInfo> apps = new ArrayList<>();
    apps.add(new AppInfo(pkg));
    Intent intent = new Intent("com.valdaza.apps.app.manager.service.ACTION_BACKUP_APPS").putExtra("app_list", apps);
    Robolectric.buildService(AppActionService.class, intent).create().startCommand(0, 1);
    // Backups are split under App_Backups: app data goes to app_data as <package>.tar.gz, and the
    // APK goes to user_apps as <package>.apk.
    File tar = new File(backups, "App_Backups/app_data/com.test.batch.tar.gz");
    await(tar);
    assertTrue(new File(backups, "App_Backups/user_apps/com.test.batch.apk").length() > 0);
    assertTrue(tar.length() > 0);
    assertEquals(0, AppActionService.pendingTasks);
    android.database.Cursor row = new AppActionDatabase(app).open(false).queryAll();
    // moveToLast picks the newest history row. Columns 1 to 3 joined by | must read: the action,
    // then package:true:package, then completed.
    assertTrue(row.moveToLast());
    assertEquals("Backup|com.test.batch:true:com.test.batch|completed",
        row.getString(1) + "|" + row.getString(2) + "|" + row.getString(3));
  }

  @Test public void movesAppsToTheSdCard() throws Exception {
    File log = new File(System.getenv("DEVICE_LOG"));
    // Deleting the log leaves only this test's commands in it.
    log.delete();
    new ProcessBuilder("pm", "list", "packages").start().waitFor();
    // Appends a line for com.test.batch to device.state, in the log's folder, after the pm list
    // packages call has run.
    Files.write(new File(log.getParentFile(), "device.state").toPath(), "package:com.test.batch\n".getBytes(), java.nio.file.StandardOpenOption.APPEND);
    // Replaces the source with a real APK built for this package, since the move reinstalls it.
    pkg.applicationInfo.sourceDir = com.valdaza.apps.app.manager.actions2.BackupListTest.apk(tmp, pkg.packageName, tmp.newFile("batch.apk")).getPath();
    run("ACTION_MOVE_APPS_TO_SDCARD");
    run("ACTION_MOVE_APPS_TO_SDCARD"); // the reinstalled package can be moved again
    String device = new String(Files.readAllBytes(log.toPath()));
    // (?s) lets . match across log lines. The pattern needs two pm install commands, in that
    // order, each with -s and a path ending tmp.apk, one for each run above.
    assertTrue(device, device.matches("(?s).*pm install .*-s .*tmp\\.apk.*pm install .*-s .*tmp\\.apk.*"));
  }

  @Test public void theReceiverQueuesABackupOfANewPackage() {
    org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
    // With storage reported as mounted and backup_on_install set in setUp, adding a package must
    // start the service with the batch backup action.
    new PackageReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.test.batch")));
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(AppActionService.class.getName(), started.getComponent().getClassName());
    assertEquals("com.valdaza.apps.app.manager.service.ACTION_BACKUP_APPS", started.getAction());
  }

  @Test public void theReceiverKeepsTheBackupOfAnUpdatedPackage() throws Exception {
    org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
    PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("delete_on_uninstall", true).commit();
    // Places a backup APK where the backup step would put it, so the removal handling has a file
    // to keep or delete.
    File apk = com.valdaza.apps.app.manager.actions2.BackupListTest.apk(tmp, pkg.packageName, new File(backups, "App_Backups/user_apps/com.test.batch.apk"));
    Intent removed = new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.test.batch"));
    // new Intent(removed) copies the intent, so the EXTRA_REPLACING flag goes only on this update
    // broadcast and the plain removal below stays without it.
    new PackageReceiver().onReceive(app, new Intent(removed).putExtra(Intent.EXTRA_REPLACING, true));
    assertTrue(apk.exists());
    new PackageReceiver().onReceive(app, removed);
    assertFalse(apk.exists());
  }

  /**
   * Starts the service with the action name appended to the service's action prefix. It then waits
   * up to 200 rounds of 50 ms while pendingTasks is above zero.
   */
  void run(String action) throws InterruptedException {
    ArrayList<AppInfo> apps = new ArrayList<>();
    apps.add(new AppInfo(pkg));
    Intent intent = new Intent("com.valdaza.apps.app.manager.service." + action).putExtra("app_list", apps);
    Robolectric.buildService(AppActionService.class, intent).create().startCommand(0, 1);
    for (int i = 0; i < 200 && AppActionService.pendingTasks > 0; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test public void forcesAutoUpdatesAndBreaksThePlayLink() throws Exception {
    // The database sits under device/data/data/com.android.vending/databases next to the
    // DEVICE_LOG file. It is deleted first so the CREATE TABLE below starts from nothing.
    File db = new File(new File(System.getenv("DEVICE_LOG")).getParentFile(), "device/data/data/com.android.vending/databases/localappstate.db");
    db.getParentFile().mkdirs();
    db.delete();
    // The sqlite helper runs the statements against the file; the row starts with auto_update 2.
    sqlite(db, "CREATE TABLE appstate (package_name TEXT PRIMARY KEY, auto_update INTEGER); INSERT INTO appstate VALUES ('com.test.batch', 2)");
    run("ACTION_FORCE_AUTO_UPDATES");
    // The query result comes back as package|auto_update, so forcing auto updates must leave the
    // value 1.
    assertEquals("com.test.batch|1", sqlite(db, "SELECT * FROM appstate"));
    // Turns off the confirmation for breaking links; after that action the table must return no
    // rows, an empty string.
    PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("confirm_app_action_break_link_to_google_play", false).commit();
    run("ACTION_BREAK_GOOGLE_PLAY_LINKS");
    assertEquals("", sqlite(db, "SELECT * FROM appstate"));
  }
}
