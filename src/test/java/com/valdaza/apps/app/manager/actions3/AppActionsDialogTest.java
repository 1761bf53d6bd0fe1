/*
 * Exercises the per-app actions dialog against one test package. setUp registers the package with
 * the shadow package manager, points the backup_folder preference at a temporary folder and starts
 * a FragmentActivity. pick builds the action page the dialog would show, locates the row by its
 * title with find and clicks it. confirm presses the latest dialog's positive button, while settle
 * and until pump the main looper as background work runs. Shell commands are checked by polling
 * the log file named by DEVICE_LOG; other results are checked through files, a sqlite3 database,
 * the clipboard or the next started intent.
 */
package com.valdaza.apps.app.manager.actions3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import com.valdaza.apps.R;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.app.manager.activities.AppFreezerActivity;
import com.valdaza.apps.app.manager.backup2.ComponentScanner;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.task.manager.util.TaskLoader;
import com.valdaza.file.manager.chooser.FileItem;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The per-app dialog's actions, run on the device stand-in (commands reach stubs/bin's log). */
@RunWith(RobolectricTestRunner.class)
public class AppActionsDialogTest {
  /**
   * Read once, when the class loads; if DEVICE_LOG is unset, new File(null) throws and every test
   * in the class fails.
   */
  static final File LOG = new File(System.getenv("DEVICE_LOG"));
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  final Application app = RuntimeEnvironment.getApplication();
  File backups;
  PackageInfo pkg;
  FragmentActivity activity;

  @Before public void setUp() throws Exception {
    // Cleared before each test, so the log assertions only see commands this test caused.
    Files.deleteIfExists(LOG.toPath());
    backups = tmp.newFolder("backups");
    pkg = new PackageInfo();
    pkg.packageName = "com.test.actions";
    pkg.versionName = "1.0";
    pkg.applicationInfo = new ApplicationInfo();
    pkg.applicationInfo.packageName = pkg.packageName;
    // Points at target/resources.ap_, an existing zip, so the backup can copy it and the APK
    // browser can list AndroidManifest.xml inside it.
    pkg.applicationInfo.sourceDir = new File("target/resources.ap_").getAbsolutePath();
    // A fresh temporary folder per test; the data backup and restore tests work on this path.
    pkg.applicationInfo.dataDir = tmp.newFolder("data").getAbsolutePath();
    shadowOf(app.getPackageManager()).installPackage(pkg);
    // commit() writes synchronously, so the backup folder is already set when the actions read it.
    PreferenceManager.getDefaultSharedPreferences(app).edit().putString("backup_folder", backups.getPath()).commit();
    activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
  }

  /**
   * Fixed pause of 10 × 50 ms, idling the main looper after each sleep so posted callbacks and
   * dialogs appear.
   */
  static void settle() throws InterruptedException {
    for (int i = 0; i < 10; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /**
   * Depth-first search for the first ListView holding a ThemedDialog.ListItem with exactly this
   * text. The matching position is stored in the list's tag for the caller, and null is returned
   * when no list has the text.
   */
  static ListView find(View v, String text) {
    if (v instanceof ListView) {
      ListView l = (ListView) v;
      for (int i = 0; i < l.getAdapter().getCount(); i++) {
        Object o = l.getAdapter().getItem(i);
        if (o instanceof ThemedDialog.ListItem && text.equals(((ThemedDialog.ListItem) o).text)) {
          l.setTag(i);
          return l;
        }
      }
    } else if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        ListView l = find(((ViewGroup) v).getChildAt(i), text);
        if (l != null) return l;
      }
    }
    return null;
  }

  /** Builds the dialog's action page (advanced page when asked) and clicks the action with this title. */
  boolean pick(int title, boolean advanced) throws Exception {
    ViewGroup page = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.lv_main, null);
    AppActionsFragment.ActionList list = new AppActionsFragment.ActionList(activity, page);
    // Built from the package manager's current entry, so a re-installed package with changed flags
    // yields a different action set.
    AppInfo info = new AppInfo(app.getPackageManager().getPackageInfo(pkg.packageName, 0));
    // Basic and advanced actions live on separate pages, so a title is only found when the
    // matching page is built.
    if (advanced) list.buildAdvancedActions(info); else list.buildActions(info);
    ListView l = find(page, app.getString(title));
    // Returns false when the action is not offered, which the freeze test uses to prove that
    // defrost is absent.
    if (l == null) return false;
    int i = (Integer) l.getTag();
    // Clicks the position recorded by find, passing it as both position and id.
    l.performItemClick(null, i, i);
    settle();
    return true;
  }

  boolean pick(int title) throws Exception {
    return pick(title, false);
  }

  /** Answers yes on the confirmation the action shows. */
  static void confirm() throws InterruptedException {
    // Takes whatever dialog was shown last, so it must be called right after the action that opens
    // the confirmation.
    ThemedDialog d = (ThemedDialog) ShadowDialog.getLatestDialog();
    d.getPositiveButton().performClick();
    settle();
  }

  /** Waits (idling the main looper) until the condition holds, up to 10 s. */
  static boolean until(java.util.function.BooleanSupplier c) throws InterruptedException {
    // At most 200 × 50 ms = 10 s. The condition is checked before each sleep, so the loop exits at
    // once when it already holds.
    for (int i = 0; i < 200 && !c.getAsBoolean(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return c.getAsBoolean();
  }

  static boolean logged(String s) throws InterruptedException {
    // A failed log read counts as "not yet", so polling carries on instead of failing.
    return until(() -> { try { return log().contains(s); } catch (Exception e) { return false; } });
  }

  static String log() throws Exception {
    // Before any command has run there is no log file, and this returns an empty string.
    return LOG.exists() ? new String(Files.readAllBytes(LOG.toPath())) : "";
  }

  @Test public void theDialogShowsItsAppAgainAfterARotation() throws Exception {
    org.robolectric.android.controller.ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
    // Shown through the fragment manager with tag "dialog", so it can be looked up again after
    // recreation.
    AppActionsDialog.newInstance(new AppInfo(app.getPackageManager().getPackageInfo(pkg.packageName, 0))).show(c.get().getSupportFragmentManager(), "dialog");
    settle();
    // Recreating the activity tears the dialog fragment down and restores it from saved state.
    c.recreate();
    settle();
    View v = c.get().getSupportFragmentManager().findFragmentByTag("dialog").getView();
    // "1.0" is pkg.versionName, so the restored dialog must still know its app.
    assertEquals("Version 1.0", ((android.widget.TextView) v.findViewById(R.id.subtitle_text)).getText().toString());
  }

  @Test public void freezeIsOfferedForAnEnabledAppAndRunsPmDisable() throws Exception {
    // The installed package is enabled, so only freeze may be listed.
    assertFalse(pick(R.string.btn_defrost));
    assertTrue(pick(R.string.btn_freeze));
    confirm();
    assertTrue(log(), logged("pm disable com.test.actions"));
  }

  @Test public void uninstallRunsPmUninstall() throws Exception {
    assertTrue(pick(R.string.btn_uninstall));
    confirm();
    assertTrue(log(), logged("pm uninstall com.test.actions"));
  }

  @Test public void clearDataRunsPmClear() throws Exception {
    // Clear data is on the advanced page, hence the true flag.
    assertTrue(pick(R.string.btn_clear_data, true));
    confirm();
    assertTrue(log(), logged("pm clear com.test.actions"));
  }

  /** An APK and a data backup of the app in the backup folder. */
  File[] backup() throws Exception {
    // Both files are placed under App_Backups in the temporary backup folder, named after the
    // package.
    File apk = new File(backups, "App_Backups/user_apps/com.test.actions.apk");
    File tar = new File(backups, "App_Backups/app_data/com.test.actions.tar.gz");
    apk.getParentFile().mkdirs();
    tar.getParentFile().mkdirs();
    Files.copy(new File(pkg.applicationInfo.sourceDir).toPath(), apk.toPath());
    File data = new File(pkg.applicationInfo.dataDir);
    Files.write(new File(data, "saved.txt").toPath(), "kept".getBytes());
    // With -C / and the leading slash dropped, the archive holds the data folder's path relative
    // to the root; for /tmp/x/data it stores tmp/x/data/saved.txt.
    new ProcessBuilder("tar", "-czf", tar.getPath(), "-C", "/", data.getPath().substring(1)).start().waitFor();
    // Removed after archiving, so a restore is the only thing that can bring saved.txt back.
    new File(data, "saved.txt").delete();
    return new File[] {apk, tar};
  }

  @Test public void restoresTheApkOnly() throws Exception {
    backup();
    assertTrue(pick(R.string.btn_restore));
    ((ThemedDialog) ShadowDialog.getLatestDialog()).getNeutralButton().performClick();
    settle();
    confirm();
    assertTrue(log(), logged("pm install"));
    assertTrue(log().contains("com.test.actions.apk"));
  }

  @Test public void restoresTheDataOnlyIntoTheAppsDataFolder() throws Exception {
    backup();
    assertTrue(pick(R.string.btn_restore));
    ((ThemedDialog) ShadowDialog.getLatestDialog()).getNegativeButton().performClick();
    settle();
    confirm();
    File saved = new File(pkg.applicationInfo.dataDir, "saved.txt");
    // The restore runs in the background, so the file is polled for rather than checked once.
    assertTrue(until(saved::exists));
    assertFalse(log().contains("pm install"));
  }

  @Test public void deletesTheBackups() throws Exception {
    File[] files = backup();
    assertTrue(pick(R.string.btn_delete_backup));
    confirm();
    // Both the APK and the archive returned by backup must disappear.
    assertTrue(until(() -> !files[0].exists() && !files[1].exists()));
  }

  public static String sqlite(File db, String sql) throws Exception {
    // Runs the sqlite3 command-line tool, which must be on the PATH.
    Process p = new ProcessBuilder("sqlite3", db.getPath(), sql).start();
    // All of stdout is read before waitFor so the process can finish writing; trailing newlines
    // are trimmed.
    String out = new String(p.getInputStream().readAllBytes()).trim();
    p.waitFor();
    return out;
  }

  @Test public void linksTheAppToGooglePlayInTheStoresDatabase() throws Exception {
    // The store's database sits in the device tree next to the log, where the action's root
    // commands operate.
    File db = new File(LOG.getParentFile(), "device/data/data/com.android.vending/databases/localappstate.db");
    db.getParentFile().mkdirs();
    // Removed first so the CREATE TABLE below never meets a table from an earlier run.
    db.delete();
    sqlite(db, "CREATE TABLE appstate (package_name TEXT PRIMARY KEY, auto_update INTEGER, title TEXT)");
    assertTrue(pick(R.string.btn_link_to_google_play, true));
    // sqlite3 separates columns with "|" by default, so the expected row is the package name with
    // auto_update 2.
    assertTrue(until(() -> { try { return sqlite(db, "SELECT package_name, auto_update FROM appstate").equals("com.test.actions|2"); } catch (Exception e) { return false; } }));
  }

  String copyLink(boolean shorten) throws Exception {
    // use_bitly decides whether the shared link is shortened.
    PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("use_bitly", shorten).commit();
    assertTrue(pick(R.string.btn_share));
    ThemedDialog d = (ThemedDialog) ShadowDialog.getLatestDialog();
    // The copy entry is taken to be the last item of the share list.
    int copy = d.getListView().getAdapter().getCount() - 1;
    d.getListView().performItemClick(null, copy, copy);
    android.content.ClipboardManager cm = (android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
    return cm.getPrimaryClip().getItemAt(0).getText().toString();
  }

  @Test public void sharesTheStoreLinkFullOrShortened() throws Exception {
    String full = "https://market.android.com/details?id=com.test.actions";
    assertTrue(copyLink(false).endsWith(", " + full));
    // The expected short form is built from full.hashCode() in hex, so it changes whenever the
    // full link changes.
    assertTrue(copyLink(true).endsWith(", http://bitly.example/" + Integer.toHexString(full.hashCode())));
  }

  @Test public void convertingToASystemAppAsksForThePremiumVersion() throws Exception {
    assertTrue(pick(R.string.btn_convert_to_system_app, true));
    ThemedDialog d = (ThemedDialog) ShadowDialog.getLatestDialog();
    assertTrue(d.getTitleView().getText().toString().equals(app.getString(R.string.dt_premium_version)));
    // No mount in the log means no remount was attempted before the premium prompt.
    assertFalse(log().contains("mount"));
  }

  @Test public void convertsASystemAppBackToAUserApp() throws Exception {
    File apk = new File(tmp.getRoot(), "system.apk");
    // The APK is copied into the temporary folder, so the move that deletes it never touches
    // target/resources.ap_.
    Files.copy(new File(pkg.applicationInfo.sourceDir).toPath(), apk.toPath());
    pkg.applicationInfo.sourceDir = apk.getPath();
    // With FLAG_SYSTEM set, the advanced page offers conversion to a user app; re-installing
    // publishes the changed entry.
    pkg.applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
    shadowOf(app.getPackageManager()).installPackage(pkg);
    assertTrue(pick(R.string.btn_convert_to_user_app, true));
    confirm();
    assertTrue(log(), logged("pm install"));
    // After pm install the copied APK must be gone from its old location.
    assertFalse(apk.exists());
  }

  @Test public void fixesPermissionsAndZipalignAsksForThePremiumVersion() throws Exception {
    assertTrue(pick(R.string.btn_fix_permissions, true));
    confirm();
    // Fixing permissions is checked by the killall that follows it in the log.
    assertTrue(log(), logged("killall com.test.actions"));
    assertTrue(pick(R.string.btn_zipalign_apk, true));
    ThemedDialog d = (ThemedDialog) ShadowDialog.getLatestDialog();
    assertEquals(app.getString(R.string.dt_premium_version), d.getTitleView().getText().toString());
  }

  @Test public void forceStopsKillsAndShieldsARunningApp() throws Exception {
    // The oom_adj file lives in the device tree under the same pid as the process registered
    // below.
    File adj = new File(LOG.getParentFile(), "device/proc/5000003/oom_adj");
    adj.getParentFile().mkdirs();
    Files.write(adj.toPath(), "0".getBytes());
    ActivityManager am = (ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE);
    shadowOf(am).setProcesses(List.of(new ActivityManager.RunningAppProcessInfo("com.test.actions", 5000003, null)));
    // Loads the task list from those shadow processes before the actions are built.
    new TaskLoader(app).loadDefaultTasks();
    assertTrue(pick(R.string.btn_force_stop));
    // Force stop is seen through the shadow activity manager rather than the log.
    assertEquals("com.test.actions", shadowOf(am).getBackgroundPackage());
    assertTrue(pick(R.string.btn_kill, true));
    assertTrue(log(), logged("killall com.test.actions"));
    assertTrue(pick(R.string.btn_lower_oom, true));
    // The low-OOM action must write -17 into the process's oom_adj file.
    assertTrue(until(() -> { try { return new String(Files.readAllBytes(adj.toPath())).trim().equals("-17"); } catch (Exception e) { return false; } }));
    // Clears the loaded task list at the end of the test.
    new TaskLoader(app).tasks = null;
  }

  @Test public void sendsTheBackupFilesToTheChosenApp() throws Exception {
    backup();
    ResolveInfo mail = new ResolveInfo();
    mail.activityInfo = new ActivityInfo();
    mail.activityInfo.packageName = "com.test.mail";
    mail.activityInfo.name = "com.test.mail.Send";
    mail.activityInfo.applicationInfo = new ApplicationInfo();
    mail.activityInfo.applicationInfo.packageName = "com.test.mail";
    // Only a SEND_MULTIPLE intent of type application/zip resolves to the mail activity.
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("application/zip"), mail);
    PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("use_bitly", false).commit();
    assertTrue(pick(R.string.btn_send_backup));
    ((ThemedDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
    Intent sent = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.test.mail.Send", sent.getComponent().getClassName());
    // Two streams: the APK and the data archive created by backup().
    assertEquals(2, sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
  }

  static List<String> browsed() {
    List<String> names = new ArrayList<>();
    ListView lv = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.listview);
    // The lv null check sits in the loop condition, so the result is an empty list when the latest
    // dialog has no file list.
    for (int i = 0; lv != null && i < lv.getAdapter().getCount(); i++) names.add(new File(((FileItem) lv.getAdapter().getItem(i)).getPath()).getName());
    return names;
  }

  @Test public void browsesTheApkAndTheDataFolder() throws Exception {
    com.jrummyapps.android.io.AppContext.init(app); // the app manager's launcher does this
    // Gives the data folder a known file for the browser to show.
    Files.write(new File(pkg.applicationInfo.dataDir, "saved.txt").toPath(), "x".getBytes());
    assertTrue(pick(R.string.btn_explore_apk, true));
    // The current listing doubles as the failure message.
    assertTrue(browsed().toString(), until(() -> browsed().contains("AndroidManifest.xml")));
    assertTrue(pick(R.string.btn_explore_app_data, true));
    assertTrue(browsed().toString(), until(() -> browsed().contains("saved.txt")));
  }

  @Test public void theAdvancedFreezerListsTheComponentsAndTogglingIsProOnly() throws Exception {
    pkg.activities = new ActivityInfo[] {new ActivityInfo()};
    pkg.services = new ServiceInfo[] {new ServiceInfo()};
    pkg.activities[0].name = "com.test.actions.Main";
    pkg.services[0].name = "com.test.actions.SyncService";
    // The activity has no label of its own, so the service row's label must come from its class
    // name.
    pkg.applicationInfo.nonLocalizedLabel = "Actions"; // a component without a label of its own shows the app's: the scanner names it by its class
    for (android.content.pm.ComponentInfo c : new android.content.pm.ComponentInfo[] {pkg.activities[0], pkg.services[0]}) {
      c.packageName = pkg.packageName;
      c.applicationInfo = pkg.applicationInfo;
    }
    shadowOf(app.getPackageManager()).installPackage(pkg);
    assertTrue(pick(R.string.btn_advanced_freeze, true));
    AppFreezerActivity freezer = Robolectric.buildActivity(AppFreezerActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    ListView lv = (ListView) freezer.findViewById(R.id.listview);
    // Four rows: a header and one entry for activities, then a header and one entry for services.
    assertTrue(until(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 4));
    assertEquals(app.getString(R.string.activities), lv.getAdapter().getItem(0));
    assertEquals("SyncService", ((ComponentScanner.ComponentEntry) lv.getAdapter().getItem(3)).label);
    assertEquals("com.test.actions", freezer.getSupportActionBar().getSubtitle());
    // Row 1 is the activity's entry; toggling it must open the premium dialog without issuing pm
    // disable.
    lv.performItemClick(null, 1, 1);
    ThemedDialog d = (ThemedDialog) ShadowDialog.getLatestDialog();
    assertEquals(app.getString(R.string.dt_premium_version), d.getTitleView().getText().toString());
    assertFalse(log().contains("pm disable"));
  }

  /** Slip: a result toast from a worker thread without a looper is posted to the main thread. */
  @Test public void toastFromAWorkerThreadIsPostedToTheMainThread() throws Exception {
    // A one-element array lets the lambda report a throwable back to the test thread.
    Throwable[] thrown = {null};
    Thread worker = new Thread(() -> {
      try {
        // Called from a thread with no looper, with a handler on the main looper.
        com.valdaza.apps.util.helpers.AppUtils.showShortToast(new android.os.Handler(Looper.getMainLooper()), app, "x");
      } catch (Throwable t) {
        thrown[0] = t;
      }
    });
    worker.start();
    // Joining first ensures the toast has been posted before the main looper is idled.
    worker.join();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(null, thrown[0]);
    assertEquals("x", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
  }
}
