/*
 * Exercises the task manager screen, its floating window and its panels end to end under
 * Robolectric. start installs two packages, feeds their processes to the loader's ActivityManager
 * shadow and builds the activity; settle then lets the loader threads finish. Tests drive menus,
 * dialogs and list calls, then read results through getVisibleTasks, the ActivityManager shadow,
 * preferences, the device command log or the minfree file. freshLoader clears TaskLoader's static
 * instances before each test, and stop tears the activity down afterwards.
 */
package com.valdaza.apps.task.manager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.task.manager.util.TaskManagerSettings;
import com.valdaza.apps.task.manager.util.TaskSorter;
import java.io.File;
import java.nio.file.Files;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import com.valdaza.apps.R;
import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.valdaza.apps.task.manager.minfree.TaskListView;
import com.valdaza.apps.task.manager.multiselect.MultiSelectTasksCallback;
import com.valdaza.apps.task.manager.service.FloatingTaskManager;
import com.valdaza.apps.task.manager.types.Task;
import com.valdaza.apps.task.manager.util.TaskLoader;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TaskManagerActivityTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private ActivityController<TaskManagerActivity> controller;
  private TaskManagerActivity activity;
  /**
   * Set by start from TaskListView.getInstance(), the list the activity created; the
   * floating-window test reads a second instance.
   */
  private TaskListView list;

  /**
   * Registers a package with a plain label, so Task.getLabel returns it through the
   * PackageManager; the asserts compare these labels.
   */
  private void install(String pkg, String label) {
    PackageInfo info = new PackageInfo();
    info.packageName = pkg;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = pkg;
    info.applicationInfo.nonLocalizedLabel = label;
    shadowOf(app.getPackageManager()).installPackage(info);
  }

  /**
   * The package list holds only the process name, so each process matches the package that install
   * registered under that name.
   */
  private static RunningAppProcessInfo proc(String name, int pid, int importance) {
    RunningAppProcessInfo p = new RunningAppProcessInfo(name, pid, new String[] {name});
    p.importance = importance;
    return p;
  }

  private void setProcesses(RunningAppProcessInfo... procs) {
    // Changes the shadow of the ActivityManager the loader holds, so the loader's next load reads
    // these processes.
    ActivityManager am = TaskLoader.getInstance(app).getActivityManager();
    shadowOf(am).setProcesses(List.of(procs));
  }

  /**
   * Ten rounds of a 50 ms sleep followed by a main-looper idle, about half a second, give
   * background load threads time to post results and let the main looper run them.
   */
  private void settle() throws InterruptedException {
    for (int i = 0; i < 10; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** pids above Linux's pid_max, so no /proc entry of this machine answers for them */
  private TaskManagerActivity start() throws InterruptedException {
    install("com.example.mail", "Mail");
    install("com.example.music", "Music");
    setProcesses(proc("com.example.mail", 5000001, RunningAppProcessInfo.IMPORTANCE_FOREGROUND),
        proc("com.example.music", 5000002, 130 /* perceptible */));
    // setup runs create, start, post-create and resume, so the first load begins before settle.
    controller = Robolectric.buildActivity(TaskManagerActivity.class).setup();
    activity = controller.get();
    settle();
    list = TaskListView.getInstance();
    return activity;
  }

  private List<String> visibleLabels() {
    return visibleLabels(list);
  }

  private List<String> visibleLabels(TaskListView list) {
    List<String> labels = new ArrayList<>();
    for (Task t : list.getVisibleTasks()) labels.add(t.getLabel(app.getPackageManager()));
    return labels;
  }

  @Before public void freshLoader() {
    // the loader is a process-wide singleton holding the first Application; each test has its own
    ReflectionHelpers.setStaticField(TaskLoader.class, "firstInstance", null);
    ReflectionHelpers.setStaticField(TaskLoader.class, "latestInstance", null);
  }

  @After public void stop() {
    if (controller != null) controller.pause().stop().destroy();
  }

  @Test public void showsRunningProcessesAsListOrGrid() throws Exception {
    start();
    assertTrue(visibleLabels().containsAll(List.of("Mail", "Music")));
    // The simple-list menu item must make the ListView visible, and row 0 must carry the first
    // visible label, showing that the adapter and the visible order agree.
    shadowOf(activity).clickMenuItem(R.id.menu_simple_list);
    assertEquals(View.VISIBLE, list.listView.getVisibility());
    View row = list.listView.getAdapter().getView(0, null, list.listView);
    assertEquals(visibleLabels().get(0), ((TextView) row.findViewById(R.id.app_name)).getText().toString());
  }

  @Test public void sortsFiltersAndSearchesProcesses() throws Exception {
    start();
    // the perceptible process (importance 130) has no bucket of its own and must stay listed
    shadowOf(activity).clickMenuItem(R.id.menu_sort_importance_level);
    assertEquals(TaskSorter.SortType.IMPORTANCE_LEVEL_ASCENDING, list.getSortMode());
    // Ascending importance puts Mail, foreground at 100, before Music at 130.
    assertEquals(List.of("Mail", "Music"), visibleLabels());
    shadowOf(activity).clickMenuItem(R.id.menu_sort_name);
    assertEquals(TaskSorter.SortType.NAME_ASCENDING, list.getSortMode());
    // uncheck the foreground OOM level: Mail leaves the list
    shadowOf(activity).clickMenuItem(R.id.menu_filter_oom_group);
    ThemedDialog d = (ThemedDialog) ShadowDialog.getLatestDialog();
    // Toggling item 0 and confirming applies a filter set that drops Mail.
    d.getListView().performItemClick(null, 0, 0);
    d.getPositiveButton().performClick();
    assertEquals(List.of("Music"), visibleLabels());
    list.setEnabledFilters(TaskListView.getAllFilterKeys());
    // With every filter back on, the search text "MAI" still finds Mail, so matching ignores case.
    list.searchTasks("MAI");
    assertEquals(List.of("Mail"), visibleLabels());
  }

  @Test public void refreshesAtTheChosenInterval() throws Exception {
    // The one-second refresh interval is stored before start, so the activity reads it when it is
    // created.
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putInt("main_task_list__tasklist_refresh_interval", 1000).commit();
    start();
    install("com.example.maps", "Maps");
    setProcesses(proc("com.example.maps", 5000003, RunningAppProcessInfo.IMPORTANCE_FOREGROUND));
    // 1.5 seconds covers one full 1000 ms interval, so an automatic reload has had time to pick up
    // the new process list before settle.
    Thread.sleep(1500);
    settle();
    assertEquals(List.of("Maps"), visibleLabels());
    shadowOf(activity).clickMenuItem(R.id.menu_ten_sec);
    assertEquals(10000, new TaskManagerSettings(app).getRefreshInterval());
    MenuBuilder menu = new MenuBuilder(activity);
    // A fresh MenuBuilder filled by handleMenu shows whether the stored interval is reflected as
    // the checked item.
    list.handleMenu(menu);
    assertTrue(menu.findItem(R.id.menu_ten_sec).isChecked());
  }

  @Test public void killsOneTaskOrAllButTheIgnoredOnesAsRoot() throws Exception {
    TaskLoader.getInstance(app).getPreferences().edit()
        .putString("main_task_list__task_ignore_list", "com.example.mail").commit();
    start();
    // Index 1 is Music here; the shadow records stopping it as a background-package kill, and the
    // task leaves the visible list.
    list.stopTask(list.getVisibleTasks().get(1));
    settle();
    assertEquals("com.example.music", shadowOf(TaskLoader.getInstance(app).getActivityManager()).getBackgroundPackage());
    assertEquals(List.of("Mail"), visibleLabels());

    File log = new File(System.getenv().getOrDefault("DEVICE_LOG", "target/device.log"));
    // Deleted so the contains checks below only see commands from this part of the test.
    log.delete();
    TaskManagerPrefs settings = Robolectric.buildActivity(TaskManagerPrefs.class).setup().get();
    // After this preference click, ending all tasks writes killall commands to the device log.
    settings.findPreference("let_chuck_norris_kill_your_tasks").performClick(settings.getPreferenceScreen());
    controller.pause().resume();
    setProcesses(proc("com.example.mail", 5000001, RunningAppProcessInfo.IMPORTANCE_FOREGROUND),
        proc("com.example.music", 5000002, 130));
    list.reload();
    settle();
    shadowOf(activity).clickMenuItem(R.id.menu_end_all);
    settle();
    String lines = new String(Files.readAllBytes(log.toPath()));
    assertTrue(lines, lines.contains("killall com.example.music"));
    // Mail is on the ignore list stored at the top of the test, so ending all must leave it out.
    assertTrue(lines, !lines.contains("com.example.mail"));
  }

  @Test public void tapAndLongPressDoTheChosenActions() throws Exception {
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString("task_item_click_action", "app_details_page")
        .putString("task_item_long_click_action", "select_the_app").commit();
    start();
    // With the actions chosen above, a tap on row 0 (Mail) opens AppInfoActivity with its package
    // name, and a long press on row 1 checks that task.
    list.onItemClick(null, null, 0, 0);
    Intent details = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.valdaza.apps.app.manager.activities.AppInfoActivity", details.getComponent().getClassName());
    assertEquals("com.example.mail", details.getStringExtra("package_name"));
    list.onItemLongClick(null, null, 1, 1);
    assertEquals(List.of(list.getVisibleTasks().get(1)), list.getCheckedTasks());
  }

  @Test public void editsAndAppliesMinfreeAsRoot() throws Exception {
    // The minfree file sits under device/ in the log's folder; applying writes there, and the test
    // reads it back.
    File minfree = new File(new File(System.getenv().getOrDefault("DEVICE_LOG", "target/device.log")).getParentFile(),
        "device/sys/module/lowmemorykiller/parameters/minfree");
    minfree.getParentFile().mkdirs();
    Files.write(minfree.toPath(), "2048,3072,4096,6144,7168,8192\n".getBytes());
    start();
    LinearLayout rows = (LinearLayout) activity.findViewById(R.id.ll_minfree);
    // Rows appear only after loading, so settle is repeated up to 30 times until the container has
    // children.
    for (int i = 0; i < 30 && rows.getChildCount() == 0; i++) settle();
    View row = rows.getChildAt(1); // after the top divider
    // Row 1 shows the first value, 2048, as 8 MB, which is 256 units per MB. Setting the bar to 16
    // MB therefore puts 16 × 256 = 4096 first in the applied string.
    assertEquals("8 MB", ((TextView) row.findViewById(R.id.seekbar_value)).getText().toString());
    ((SeekBar) row.findViewById(R.id.seekbar)).setProgress(16);
    assertEquals("16 MB", ((TextView) row.findViewById(R.id.seekbar_value)).getText().toString());
    activity.findViewById(R.id.btn_apply).performClick();
    String applied = "4096,3072,4096,6144,7168,8192";
    // The file is polled for up to 30 settles until it holds the new list.
    for (int i = 0; i < 30 && !new String(Files.readAllBytes(minfree.toPath())).trim().equals(applied); i++) settle();
    assertEquals(applied, new String(Files.readAllBytes(minfree.toPath())).trim());
    settle();
    // Applying also stores the same list under saved_minfree_value, the key that the boot path
    // reapplies.
    assertEquals(applied, list.getPrefs().getString("saved_minfree_value", null));
    // presets: the last entry saves the current values as the custom preset
    activity.findViewById(R.id.btn_presets).performClick();
    ThemedDialog presets = (ThemedDialog) ShadowDialog.getLatestDialog();
    int last = presets.getListView().getAdapter().getCount() - 1;
    presets.getListView().performItemClick(null, last, last);
    presets.getPositiveButton().performClick();
    assertEquals(applied, list.getPrefs().getString("custom_minfree_preset", null));
  }

  /**
   * Depth-first search, children in index order, for a TextView whose text equals the given
   * string; returns the first match or null.
   */
  public static View find(View v, String text) {
    if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = find(((ViewGroup) v).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * Climbs to the nearest clickable ancestor, because the matched text view itself may not handle
   * clicks.
   */
  public static void click(View v) {
    while (!v.isClickable()) v = (View) v.getParent();
    v.performClick();
  }

  @Test public void ignoreListGetsItsDefaultsAndRemovesAnAppFromItsMenu() throws Exception {
    start();
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    String ignored = prefs.getString("main_task_list__task_ignore_list", "");
    // After the first start, the ignore list already holds the system UI package and this app's
    // own package.
    assertTrue(ignored, ignored.contains("com.android.systemui") && ignored.contains(app.getPackageName()));
    controller.pause().stop().destroy();
    // A second activity is built after the first is destroyed, and its ignore-list panel is
    // searched for this app's label for up to 20 settles.
    controller = Robolectric.buildActivity(TaskManagerActivity.class).setup();
    LinearLayout panel = (LinearLayout) controller.get().findViewById(R.id.layout_ignorelist);
    String self = app.getString(R.string.app_name);
    for (int i = 0; i < 20 && find(panel, self) == null; i++) settle();
    click(find(panel, self));
    PopupWindow popup = shadowOf(app).getLatestPopupWindow();
    // Clicking the app's row opens a popup; its remove entry must take the package out of the
    // stored list and the row out of the panel.
    click(find(popup.getContentView(), app.getString(R.string.db_remove)));
    settle();
    assertTrue(!prefs.getString("main_task_list__task_ignore_list", "").contains(app.getPackageName()));
    assertEquals(null, find(panel, self));
  }

  @Test public void startupKillerAsksForThePremiumVersion() throws Exception {
    start();
    activity.findViewById(R.id.add_startup_killer).performClick();
    ThemedDialog d = (ThemedDialog) ShadowDialog.getLatestDialog();
    assertEquals(app.getString(R.string.dt_premium_version), d.getTitleView().getText().toString());
  }

  @Test public void floatingWindowListsTasksAndKillsOnTap() throws Exception {
    start();
    shadowOf(activity).clickMenuItem(R.id.menu_floating_task_manager);
    ((ThemedDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
    Intent intent = shadowOf(app).getNextStartedService();
    assertEquals(FloatingTaskManager.class.getName(), intent.getComponent().getClassName());
    Robolectric.buildService(FloatingTaskManager.class, intent).create().startCommand(0, 1);
    settle();
    TaskListView floating = TaskListView.getInstance();
    // The service makes its own TaskListView, so getInstance now returns a different instance from
    // the activity's list.
    assertTrue(floating != list);
    assertEquals(List.of("Mail", "Music"), visibleLabels(floating));
    // In the floating window, a tap on row 1 ends Music, which the shadow records as a background
    // kill.
    floating.onItemClick(null, null, 1, 1);
    settle();
    assertEquals(List.of("Mail"), visibleLabels(floating));
    assertEquals("com.example.music", shadowOf(TaskLoader.getInstance(app).getActivityManager()).getBackgroundPackage());
  }

  /** The action mode the activity would show; it records its title and whether it was finished. */
  static class FakeMode extends com.actionbarsherlock.view.ActionMode {
    /**
     * Holds the last text passed to setTitle(CharSequence); the int overload leaves it unchanged.
     */
    CharSequence title;
    boolean finished;
    @Override public void setTitle(CharSequence t) { title = t; }
    @Override public void setTitle(int resId) {}
    @Override public void setSubtitle(CharSequence s) {}
    @Override public void setSubtitle(int resId) {}
    @Override public void setCustomView(View v) {}
    @Override public void invalidate() {}
    @Override public void finish() { finished = true; }
    @Override public com.actionbarsherlock.view.Menu getMenu() { return null; }
    @Override public CharSequence getTitle() { return title; }
    @Override public CharSequence getSubtitle() { return null; }
    @Override public View getCustomView() { return null; }
    @Override public com.actionbarsherlock.view.MenuInflater getMenuInflater() { return null; }
  }

  @Test public void killsTheCheckedTasksFromTheActionMode() throws Exception {
    start();
    MultiSelectTasksCallback callback = list.getTaskStateNotifier();
    MenuBuilder menu = new MenuBuilder(activity);
    FakeMode mode = new FakeMode();
    callback.onCreateActionMode(mode, menu);
    list.toggleTask(list.getVisibleTasks().get(1));
    // Toggling one task sets the mode title to the num_selected text for a count of 1.
    assertEquals(app.getString(R.string.num_selected, 1), mode.title.toString());
    // The asserts after clicking the item with id 3 expect the mode to be finished and Music to be
    // killed.
    callback.onActionItemClicked(mode, menu.findItem(3));
    settle();
    assertTrue(mode.finished);
    assertEquals("com.example.music", shadowOf(TaskLoader.getInstance(app).getActivityManager()).getBackgroundPackage());
  }

  /** Slip: a task written to a parcel and read back keeps its process start time. */
  @Test public void parcelledTaskKeepsItsStartTime() {
    // Uses this JVM's own pid, so a /proc stat entry exists and starttime is positive.
    Task task = new Task(proc("com.example.self", (int) ProcessHandle.current().pid(), 100), null, null, List.of(), true);
    android.os.Parcel p = android.os.Parcel.obtain();
    task.writeToParcel(p, 0);
    // Rewinds the parcel to its start, since reading would otherwise begin where writing ended.
    p.setDataPosition(0);
    assertTrue(task.getStat().starttime > 0);
    assertEquals(task.getStat().starttime, Task.CREATOR.createFromParcel(p).getStat().starttime);
  }
}
