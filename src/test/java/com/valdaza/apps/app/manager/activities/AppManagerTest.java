/*
 * Robolectric tests that drive the app manager from end to end. They cover the main activity and
 * its three tabs, the app grid, the per-app dialog, filtering, sorting and search of the app list,
 * app groups and hidden apps, the task tab, support mail, app details, the tutorial, settings and
 * the backup-complete broadcast. The helpers fit together in order: install registers fake
 * packages with the shadow package manager, start installs two apps and launches UltimateBackup,
 * and settle gives background work time to post back to the main looper. The tests then read the
 * tab lists through AppManagerTab's static accessors.
 */
package com.valdaza.apps.app.manager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static com.valdaza.apps.task.manager.activities.TaskManagerActivityTest.find;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import com.valdaza.apps.app.manager.actions2.AppList;
import com.valdaza.apps.app.manager.actions2.AppActionDispatcher.ActionLabelIds;
import com.valdaza.apps.app.manager.actions2.AppActionDispatcher.AppListSelector;
import com.valdaza.apps.app.manager.actions3.AppManagerTab;
import com.valdaza.apps.app.manager.types.AppInfo;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.widget.TextView;
import com.valdaza.apps.app.manager.actions2.AppGroups;
import com.valdaza.apps.app.manager.actions3.AppActionsDialog;
import com.valdaza.apps.app.manager.backup2.AppFilters.FilterType;
import com.valdaza.apps.app.manager.filter.AppManagerHelper;
import com.valdaza.apps.app.manager.hiddenapps.HiddenAppsManager;
import com.valdaza.apps.dialog.ThemedDialog;
import org.robolectric.shadows.ShadowDialog;
import com.actionbarsherlock.internal.view.menu.ActionMenuItem;
import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.valdaza.apps.app.manager.backup2.AppSorter.SortType;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {
  /**
   * Every helper and assertion uses this one application, so packages installed into its package
   * manager are the ones the activities under test load.
   */
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Set only by start; it stays null when a test builds its activity another way, and stop checks
   * for that.
   */
  private ActivityController<UltimateBackup> controller;
  /**
   * JUnit creates this folder before each test and deletes it afterwards; the APK-details test
   * writes its archives here.
   */
  @org.junit.Rule public org.junit.rules.TemporaryFolder tmp = new org.junit.rules.TemporaryFolder();

  /**
   * Builds a minimal PackageInfo and registers it with the shadow package manager. The version
   * name "1.0" is why later tests expect the subtitle "Version 1.0". The label goes into
   * nonLocalizedLabel, which is what getLabel reads back. Passing ApplicationInfo.FLAG_SYSTEM in
   * flags makes a system app, and 0 makes a downloaded one. The method is public static so other
   * test classes can reuse it.
   */
  public static void install(Application app, String pkg, String label, int flags) {
    PackageInfo info = new PackageInfo();
    info.packageName = pkg;
    info.versionName = "1.0";
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = pkg;
    info.applicationInfo.nonLocalizedLabel = label;
    info.applicationInfo.flags = flags;
    info.applicationInfo.sourceDir = "/data/app/" + pkg + ".apk";
    shadowOf(app.getPackageManager()).installPackage(info);
  }

  /**
   * Runs twenty rounds of a 50 ms sleep followed by idling the main looper, about one second in
   * all. The sleep gives worker threads time to post their results, and idle then runs what they
   * posted. Callers that need longer loop over settle.
   */
  public static void settle() throws InterruptedException {
    for (int i = 0; i < 20; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /**
   * Mail (flags 0) and Clock (FLAG_SYSTEM) are installed before setup, so the first app-list load
   * already sees one user app and one system app.
   */
  UltimateBackup start() throws InterruptedException {
    install(app, "com.example.mail", "Mail", 0);
    install(app, "com.example.clock", "Clock", ApplicationInfo.FLAG_SYSTEM);
    controller = Robolectric.buildActivity(UltimateBackup.class).setup();
    settle();
    return controller.get();
  }

  /**
   * Maps the visible apps to their package-manager labels in the list's current order, so
   * assertions check both which apps pass the filter and in what order.
   */
  static List<String> labels(AppList list) {
    List<String> out = new ArrayList<>();
    for (AppInfo a : list.getVisibleApps()) out.add(a.getLabel(RuntimeEnvironment.getApplication().getPackageManager()));
    return out;
  }

  @After public void stop() {
    // Pause, stop and destroy in lifecycle order so the activity tears down before the next test
    // starts.
    if (controller != null) controller.pause().stop().destroy();
  }

  /** Job: the app grid lists the installed apps; a tap opens an app's details, a long press its store page. */
  @Test public void appGridOpensDetailsAndStorePage() throws Exception {
    // An extra known package, so the grid has an entry the test can look for.
    install(app, "com.example.one", "One", 0);
    TestAppDetailsActivity a = Robolectric.buildActivity(TestAppDetailsActivity.class).setup().get();
    settle();
    // The test does not fix the grid order, so the loop below walks positions until the package
    // name matches.
    int pos = 0;
    while (!a.adapter.getPackageInfo(pos).packageName.equals("com.example.one")) pos++;
    assertEquals("One", ((TextView) a.adapter.getView(pos, null, a.gridView)).getText().toString());
    // A tap must start AppInfoActivity with the package under the "package_name" extra.
    a.gridView.performItemClick(null, pos, pos);
    Intent next = shadowOf(a).getNextStartedActivity();
    assertEquals(AppInfoActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("com.example.one", next.getStringExtra("package_name"));
    // The long-press listener is called directly, with a null view, at the same position.
    a.gridView.getOnItemLongClickListener().onItemLongClick(a.gridView, null, pos, pos);
    assertEquals(MarketDetailsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void mainScreenHasThreeTabsRootAndTheHelperBinaries() throws Exception {
    File assets = new File(System.getenv("EXTERNAL_STORAGE"), "romtoolbox/assets");
    assets.mkdirs();
    Files.write(new File(assets, "busybox").toPath(), "bb".getBytes());
    Files.write(new File(assets, "sqlite3").toPath(), "sq".getBytes());
    // Its content "za" is checked at the end to show that the copy in the files directory came
    // from this file.
    File served = new File("target/server-www/downloads.example/rootbrowser/assets/zipalign");
    served.getParentFile().mkdirs();
    Files.write(served.toPath(), "za".getBytes());
    try {
      MainActivity a = start();
      // The main pager must hold three pages.
      assertEquals(3, a.pager.getAdapter().getCount());
      assertTrue(labels(AppManagerTab.getAppListManager()).containsAll(List.of("Mail", "Clock")));
      assertTrue(AppManagerTab.getTaskListManager() != null && AppManagerTab.getBackupListManager() != null);
      // The activity must have marked the device as rooted.
      assertTrue(MainActivity.isRooted);
      // Each binary must end up as a file in the activity's files directory; the binary name is
      // the assertion message.
      for (String b : List.of("busybox", "sqlite3", "zipalign")) assertTrue(b, new File(a.getFilesDir(), b).isFile());
      assertEquals("za", new String(Files.readAllBytes(new File(a.getFilesDir(), "zipalign").toPath())));
    } finally {
      // Removes the seeded assets even when an assertion fails, so later tests don't find them.
      for (File f : assets.listFiles()) f.delete();
    }
  }

  @Test public void perAppDialogShowsItsThreePages() throws Exception {
    MainActivity a = start();
    AppInfo mail = null;
    // Picks Mail out of the visible apps by package name.
    for (AppInfo i : AppManagerTab.getAppListManager().getVisibleApps()) if (i.packageName.equals("com.example.mail")) mail = i;
    com.valdaza.apps.app.manager.actions3.AppActionsDialog d = com.valdaza.apps.app.manager.actions3.AppActionsDialog.newInstance(mail);
    d.show(a.getSupportFragmentManager(), "dialog");
    settle();
    android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) d.getView().findViewById(com.valdaza.apps.R.id.pager);
    // The dialog's pager must have three child pages.
    assertEquals(3, pager.getChildCount());
    // The subtitle shows the versionName "1.0" set by install.
    assertEquals("Version 1.0", ((TextView) d.getView().findViewById(com.valdaza.apps.R.id.subtitle_text)).getText().toString());
    d.dismiss();
    settle();
    // After dismiss, the fragment manager's state is dumped as text so the test can check that no
    // AppActionsFragment stays attached.
    java.io.StringWriter added = new java.io.StringWriter();
    a.getSupportFragmentManager().dump("", null, new java.io.PrintWriter(added), null);
    assertFalse(added.toString(), added.toString().contains("AppActionsFragment"));
  }

  @Test public void appListFiltersSortsAndSearches() throws Exception {
    start();
    AppList list = AppManagerTab.getAppListManager();
    // Clock carries FLAG_SYSTEM and Mail has flags 0, so the system filter shows only Clock and
    // the downloaded filter shows only Mail.
    list.setFilterType(FilterType.System_Apps);
    assertEquals(List.of("Clock"), labels(list));
    list.setFilterType(FilterType.Downloaded_Apps);
    assertEquals(List.of("Mail"), labels(list));
    // a frozen app is one whose package is disabled, wherever it is installed
    app.getPackageManager().setComponentEnabledSetting(new android.content.ComponentName("com.example.mail", "com.example.mail"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
    list.setFilterType(FilterType.Frozen_Apps);
    assertEquals(List.of("Mail"), labels(list));
    list.setFilterType(FilterType.Defrosted_Apps);
    assertEquals(List.of("Clock"), labels(list));
    list.setFilterType(FilterType.All_Apps);
    // batch: freezing offers the enabled apps, defrosting the frozen ones
    AppListSelector batch = new AppListSelector(app, list.getVisibleApps(), List.of());
    assertEquals(List.of(), batch.listForAction(ActionLabelIds.selectUserAppsToFreeze));
    assertEquals("com.example.clock", batch.listForAction(ActionLabelIds.selectSystemAppsToFreeze).get(0).packageName);
    assertEquals("com.example.mail", batch.listForAction(ActionLabelIds.selectUserAppsToDefrost).get(0).packageName);
    // The lowercase query "clo" must match the label "Clock".
    list.search("clo");
    assertEquals(List.of("Clock"), labels(list));
    // The menu item is built by hand with the sort id, so selectMenuItem runs without a real menu.
    // The list must then report Date_Desc as its current group.
    list.selectMenuItem(new ActionMenuItem(app, 0, com.valdaza.apps.R.id.menu_sort_date_desc, 0, 0, "date"));
    assertEquals(SortType.Date_Desc, list.getCurrentGroup());
  }

  @Test public void appGroupsAndHiddenApps() throws Exception {
    MainActivity a = start();
    AppList list = AppManagerTab.getAppListManager();
    // The editor appears only after loading, so the loop below settles up to ten times until the
    // latest dialog is a ThemedDialog that holds a listview.
    new AppGroups(a).showGroupEditor("group_1", "Work"); // no app list yet: it loads one first
    for (int i = 0; i < 10 && !(ShadowDialog.getLatestDialog() instanceof ThemedDialog
        && ShadowDialog.getLatestDialog().findViewById(com.valdaza.apps.R.id.listview) != null); i++) settle();
    ThemedDialog editor = (ThemedDialog) ShadowDialog.getLatestDialog();
    // At least the two installed apps must be offered as choices.
    assertTrue(((android.widget.ListView) editor.findViewById(com.valdaza.apps.R.id.listview)).getAdapter().getCount() >= 2);
    // Saves the group under key "group_1" with label "Work", then stores Mail as its member under
    // the key plus "__app_group".
    AppGroups.saveGroup(app, "group_1", "Work");
    list.getPreferences().setString("group_1__app_group", "com.example.mail");
    // "Filter by app group" lists the saved groups: a tap on a row chooses its group, its button deletes it
    ActionMenuItem byGroup = new ActionMenuItem(app, 0, com.valdaza.apps.R.id.menu_filter_by_app_group, 0, 0, "g");
    list.selectMenuItem(byGroup);
    settle();
    // find (from TaskManagerActivityTest) returns the view showing "Work"; its grandparent is the
    // groups dialog's ListView, and clicking position 0 chooses the group.
    android.view.View work = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Work");
    ((android.widget.ListView) work.getParent().getParent()).performItemClick(null, 0, 0);
    // Choosing the group narrows the list to its one member, Mail.
    assertEquals(List.of("Mail"), labels(list));
    // The dialog is reopened; the row's delete button is found through the parent of the "Work"
    // view.
    list.selectMenuItem(byGroup);
    settle();
    ((android.view.View) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Work").getParent())
        .findViewById(com.valdaza.apps.R.id.delete_button).performClick();
    // After the delete, no saved group is left.
    assertTrue(AppGroups.loadGroups(app).isEmpty());
    // Hidden packages are stored in the list's preferences; setting the filter again must drop
    // Clock from the list.
    HiddenAppsManager.saveHiddenPackages(list.getPreferences(), new String[] {"com.example.clock"});
    list.setFilterType(FilterType.All_Apps);
    assertFalse(labels(list).contains("Clock"));
  }

  @Test public void twoGroupsMayShareAName() {
    // Two keys with the same label must both be kept, so loading yields two groups.
    AppGroups.saveGroup(app, "group_1", "Work");
    AppGroups.saveGroup(app, "group_2", "Work");
    assertEquals(2, AppGroups.loadGroups(app).size());
  }

  @Test public void chosenAppsGoToAnAction() throws Exception {
    MainActivity a = start();
    AppList list = AppManagerTab.getAppListManager();
    // Selecting Mail must switch the stats manager to active.
    list.toggleSelected(list.getVisibleApps().get(labels(list).indexOf("Mail")));
    assertTrue(list.getStatsManager().isActive());
    // Fires the create-group action through a MenuBuilder item with a null action mode.
    list.getStatsManager().onActionItemClicked(null, new MenuBuilder(a).add(0, com.valdaza.apps.R.id.menu_create_app_group, 0, "g"));
    // The naming dialog is the latest one; typing "Mine" and confirming saves the group.
    ThemedDialog name = (ThemedDialog) ShadowDialog.getLatestDialog();
    name.getInputField().setText("Mine");
    name.getPositiveButton().performClick();
    // The new group is expected first in loadGroups, and its stored members are exactly Mail.
    AppGroups.AppGroup g = AppGroups.loadGroups(app).get(0);
    assertEquals("Mine", g.label);
    assertEquals(List.of("com.example.mail"), list.getPreferences().getAppGroup(g.key));
  }

  @Test public void taskTabListsRunningApps() throws Exception {
    android.app.ActivityManager am = (android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE);
    // The process is registered with the shadow ActivityManager before start, so the task tab
    // finds Mail among the running apps.
    android.app.ActivityManager.RunningAppProcessInfo p = new android.app.ActivityManager.RunningAppProcessInfo("com.example.mail", 5000001, new String[] {"com.example.mail"});
    shadowOf(am).setProcesses(List.of(p));
    MainActivity a = start();
    // Page 1 is the task tab.
    a.pager.setCurrentItem(1);
    settle();
    List<String> tasks = new ArrayList<>();
    for (com.valdaza.apps.task.manager.types.Task t : AppManagerTab.getTaskListManager().getVisibleTasks()) tasks.add(t.packageName);
    assertTrue(tasks.toString(), tasks.contains("com.example.mail"));
    // an app the task tab ignores shows in the right menu's ignore list; closing a menu scrolls both menus up
    AppManagerTab.getTaskListManager().setIgnoreList(List.of("com.example.mail"));
    settle();
    assertTrue(find(a.findViewById(com.valdaza.apps.R.id.layout_ignorelist), "Mail") != null);
    // Showing and then closing the menu must leave it closed.
    a.a().showMenu();
    a.a().showContent();
    assertFalse(a.a().isMenuShowing());
  }

  @Test public void clickingAnAppOpensThePerAppDialog() throws Exception {
    // The click-action preference is committed before start, so the list reads
    // "app_actions_dialog" when the user taps an app.
    PreferenceManager.getDefaultSharedPreferences(app).edit().putString("app_item_click_action", "app_actions_dialog").commit();
    MainActivity a = start();
    AppList list = AppManagerTab.getAppListManager();
    // onItemClick takes a position in the visible list, so Mail's index comes from labels.
    list.onItemClick(null, null, labels(list).indexOf("Mail"), 0);
    settle();
    assertTrue(a.getSupportFragmentManager().findFragmentByTag("dialog") instanceof AppActionsDialog);
  }

  @Test public void supportMailWithoutLog() throws Exception {
    MainActivity a = start();
    // The negative button sends the mail without a log; the next started activity is checked for a
    // send or chooser action.
    AppManagerHelper.showIncludeLogDialog(a);
    ((ThemedDialog) ShadowDialog.getLatestDialog()).getNegativeButton().performClick();
    Intent sent = shadowOf(app).getNextStartedActivity();
    assertTrue(String.valueOf(sent), sent != null && Intent.ACTION_SEND.equals(sent.getAction()) || sent.getAction().equals(Intent.ACTION_CHOOSER));
  }

  @Test public void supportMailWithLog() throws Exception {
    // Any earlier log file is deleted first, so the attachment has to be written by this run.
    new File(System.getenv("EXTERNAL_STORAGE"), "rt-log.txt").delete();
    MainActivity a = start();
    AppManagerHelper.showIncludeLogDialog(a);
    ((ThemedDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
    Intent sent = null;
    // Waits up to 100 settle rounds, roughly 100 seconds, and skips any started intent that is not
    // ACTION_SEND.
    for (int i = 0; i < 100 && (sent == null || !Intent.ACTION_SEND.equals(sent.getAction())); i++) {
      settle();
      sent = shadowOf(app).getNextStartedActivity();
    }
    // The log arrives as the EXTRA_STREAM uri, and the file behind it must not be empty.
    android.net.Uri log = sent.getParcelableExtra(Intent.EXTRA_STREAM);
    assertTrue(String.valueOf(log), new File(log.getPath()).length() > 0); // logcat's dump is attached
  }

  @Test public void appDetailsOfAnInstalledApp() throws Exception {
    install(app, "com.example.mail", "Mail", 0);
    // Uses the same "package_name" extra that the grid tap sends.
    Intent i = new Intent(app, AppInfoActivity.class).putExtra("package_name", "com.example.mail");
    AppInfoActivity a = Robolectric.buildActivity(AppInfoActivity.class, i).setup().get();
    settle();
    assertEquals("com.example.mail", ((TextView) a.findViewById(com.valdaza.apps.R.id.value_package_name)).getText().toString());
    // The action-bar subtitle shows the version name from install.
    assertEquals("Version 1.0", a.getSupportActionBar().getSubtitle().toString());
  }

  @Test public void appDetailsOfAnApkFileAndOfABackup() throws Exception {
    // BackupListTest.apk writes a real archive for the package. An ACTION_VIEW intent with the
    // package-archive MIME type opens its details from the file.
    File apk = com.valdaza.apps.app.manager.actions2.BackupListTest.apk(tmp, "com.example.file", new File(tmp.getRoot(), "f.apk"));
    Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(android.net.Uri.fromFile(apk), "application/vnd.android.package-archive");
    AppInfoActivity a = Robolectric.buildActivity(AppInfoActivity.class, view).setup().get();
    assertEquals("com.example.file", ((TextView) a.findViewById(com.valdaza.apps.R.id.value_package_name)).getText().toString());
    // A second archive is placed under App_Backups/user_apps, loaded with AppLoader.loadArchive
    // and passed as the "app_info" extra. For a backup, the enabled-state title must read the
    // backup-size title.
    File backup = com.valdaza.apps.app.manager.actions2.BackupListTest.apk(tmp, "com.example.old", new File(tmp.getRoot(), "App_Backups/user_apps/com.example.old.apk"));
    Intent extras = new Intent(app, AppInfoActivity.class).putExtra("app_info", com.valdaza.apps.app.manager.backup2.AppLoader.loadArchive(app.getPackageManager(), backup));
    a = Robolectric.buildActivity(AppInfoActivity.class, extras).setup().get();
    settle();
    assertEquals(app.getString(com.valdaza.apps.R.string.title_backup_size), ((TextView) a.findViewById(com.valdaza.apps.R.id.title_enabled_state)).getText().toString());
  }

  @Test public void tutorialPagesAndTheRateLink() throws Exception {
    Tutorial t = Robolectric.buildActivity(Tutorial.class).setup().get();
    android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) t.findViewById(com.valdaza.apps.R.id.pager);
    // The tutorial pager has six pages.
    assertEquals(6, pager.getAdapter().getCount());
    android.view.View image = t.findViewById(com.valdaza.apps.R.id.tuto_page_image);
    // Waits up to 30 settle rounds for the page image to become visible.
    for (int i = 0; i < 30 && image.getVisibility() != android.view.View.VISIBLE; i++) settle();
    assertEquals(android.view.View.VISIBLE, image.getVisibility()); // served by the tutorial server replacement
    // Index 5 is the last page, which holds the rate button; the market intent's data must contain
    // this app's package name.
    pager.setCurrentItem(5);
    settle();
    t.findViewById(com.valdaza.apps.R.id.rate_app).performClick();
    Intent market = shadowOf(app).getNextStartedActivity();
    assertTrue(String.valueOf(market), market.getDataString().contains(app.getPackageName()));
  }

  @Test public void theTutorialOpensTheAppManagerWhenClosedNotWhenRotated() throws Exception {
    // The "start_app_manager" extra asks the tutorial to open the app manager.
    ActivityController<Tutorial> c = Robolectric.buildActivity(Tutorial.class, new Intent(app, Tutorial.class).putExtra("start_app_manager", true)).setup();
    // recreate acts like a rotation, and no activity may start from it.
    c.recreate();
    assertEquals(null, shadowOf(app).getNextStartedActivity());
    // Only the exit click followed by destroy must start MainActivity.
    c.get().findViewById(com.valdaza.apps.R.id.exit).performClick();
    c.destroy();
    assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void settingsKeepTheProOnlyOptionsOff() throws Exception {
    AppManagerPreferences s = Robolectric.buildActivity(AppManagerPreferences.class).setup().get();
    android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    // Writes true directly and then reads it back with a default of true. A result of false means
    // a false value is stored, so the write did not hold.
    prefs.edit().putBoolean("backup_on_install", true).commit();
    assertFalse(prefs.getBoolean("backup_on_install", true));
    assertFalse(((android.preference.CheckBoxPreference) s.findPreference("backup_on_install")).isChecked());
  }

  @Test public void finishedBackupReachesTheBackupTabAndItsCustomFilter() throws Exception {
    start();
    // Wraps Mail's installed PackageInfo in an AppInfo, the object the broadcast carries.
    AppInfo backup = new AppInfo(app.getPackageManager().getPackageInfo("com.example.mail", 0));
    // sent as the backup action sends it
    app.sendBroadcast(new Intent("com.valdaza.apps.app.manager.actions.BACKUP_COMPLETE").putExtra("appinfo", backup));
    // Settling lets the receiver run and the backup tab update before it is queried.
    settle();
    com.valdaza.apps.app.manager.actions2.BackupListView backups = AppManagerTab.getBackupListManager();
    assertEquals(1, com.valdaza.apps.app.manager.filter.AppFilter.applyCustomFilter(backups).size()); // all, installed, all types
    backups.getPreferences().setInt2("__custom_filter_app_type", 2); // system backups only
    assertEquals(0, com.valdaza.apps.app.manager.filter.AppFilter.applyCustomFilter(backups).size());
  }
}
