/*
 * Robolectric tests of the free manager's screens. They cover the component freezer's list and its
 * "pm disable" command, adding and removing apps on the excluded list, and the settings screen's
 * summaries, process dialog and navigation. Fake packages are registered with the shadow package
 * manager so the screens have apps to list.
 */
package com.valdaza.app.managerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.valdaza.apps.app.manager.activities.AppManagerTest.settle;
import static com.valdaza.apps.task.manager.activities.TaskManagerActivityTest.click;
import static com.valdaza.apps.task.manager.activities.TaskManagerActivityTest.find;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ManagerFreeTest {
  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Registers a fake package with one enabled activity and one enabled service, giving the freezer
   * exactly two components.
   */
  private void install(String pkg) {
    PackageInfo info = new PackageInfo();
    info.packageName = pkg;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = pkg;
    ActivityInfo main = new ActivityInfo();
    main.name = pkg + ".Main";
    ServiceInfo sync = new ServiceInfo();
    sync.name = pkg + ".Sync";
    // Both components need the package name, the shared ApplicationInfo and the enabled flag.
    for (android.content.pm.ComponentInfo c : new android.content.pm.ComponentInfo[] {main, sync}) {
      c.packageName = pkg;
      c.applicationInfo = info.applicationInfo;
      c.enabled = true;
    }
    info.activities = new ActivityInfo[] {main};
    info.services = new ServiceInfo[] {sync};
    shadowOf(app.getPackageManager()).installPackage(info);
  }

  @Test public void freezerListsComponentsAndDisablesOneWithPm() throws Exception {
    install("com.test.frozen");
    // The freezer reads its target package from this static field, so it is set before the
    // activity is built.
    AppFreezer.pkgName = "com.test.frozen";
    AppFreezer activity = Robolectric.buildActivity(AppFreezer.class).setup().get();
    settle();
    ListView list = (ListView) activity.findViewById(R.id.List);
    // One row each for the activity and the service.
    assertEquals(2, list.getAdapter().getCount());
    View row = list.getAdapter().getView(0, null, list);
    assertEquals("com.test.frozen.Main", ((TextView) row.findViewById(R.id.Name)).getText().toString());
    assertEquals("enabled", ((TextView) row.findViewById(R.id.State)).getText().toString());
    // Uses the DEVICE_LOG environment path, or "target/device.log" when that is unset.
    File log = new File(System.getenv().getOrDefault("DEVICE_LOG", "target/device.log"));
    // The log's current size is noted so that only output written after the click is checked.
    int logSize = log.exists() ? Files.readAllBytes(log.toPath()).length : 0;
    row.findViewById(R.id.checkbox).performClick();
    settle();
    // The expected command disables the single component given as package/class.
    assertTrue(new String(Files.readAllBytes(log.toPath())).substring(logSize).contains("pm disable com.test.frozen/com.test.frozen.Main"));
    // The row is rebuilt to read the state after the change.
    row = list.getAdapter().getView(0, null, list);
    assertEquals("disabled", ((TextView) row.findViewById(R.id.State)).getText().toString());
  }

  @Test public void excludedListAddsAndRemovesAnApp() throws Exception {
    install("com.test.user");
    ExcludedList activity = Robolectric.buildActivity(ExcludedList.class).setup().get();
    SharedPreferences prefs = app.getSharedPreferences("TaskManager", 0);
    ListView list = (ListView) activity.findViewById(R.id.ExcludedList);
    // The third action-bar child opens the add popup; performClick returns true only when a
    // listener handled the click.
    assertTrue(((ViewGroup) activity.findViewById(R.id.Action_Bar)).getChildAt(2).performClick());
    click(find(shadowOf(app).getLatestPopupWindow().getContentView(), app.getString(R.string.qa_add_downloaded)));
    int pos = 0;
    while (!"com.test.user".equals(((App) list.getAdapter().getItem(pos)).getPackageName())) pos++;
    list.performItemClick(null, pos, pos);
    activity.findViewById(R.id.btn01).performClick();
    // The excluded list is saved as package names under "excluded_pkgs".
    assertEquals("com.test.user", prefs.getString("excluded_pkgs", ""));
    activity.findViewById(R.id.btn03).performClick();
    // After btn03, the list shows only the one excluded app.
    assertEquals(1, list.getAdapter().getCount());
    list.performItemClick(null, 0, 0);
    activity.findViewById(R.id.btn01).performClick();
    // Removing the only entry leaves an empty string and an empty list.
    assertEquals("", prefs.getString("excluded_pkgs", ""));
    assertEquals(0, list.getAdapter().getCount());
  }

  /**
   * "com.test.user.pro" starts with "com.test.user", so this checks that the shorter name is still
   * offered as an app to add.
   */
  @Test public void excludedListOffersAnAppWhoseNameStartsAnExcludedOne() throws Exception {
    install("com.test.user");
    app.getSharedPreferences("TaskManager", 0).edit().putString("excluded_pkgs", "com.test.user.pro").commit();
    ExcludedList activity = Robolectric.buildActivity(ExcludedList.class).setup().get();
    ListView list = (ListView) activity.findViewById(R.id.ExcludedList);
    assertTrue(((ViewGroup) activity.findViewById(R.id.Action_Bar)).getChildAt(2).performClick());
    click(find(shadowOf(app).getLatestPopupWindow().getContentView(), app.getString(R.string.qa_add_downloaded)));
    boolean listed = false;
    for (int i = 0; i < list.getAdapter().getCount(); i++)
      listed |= "com.test.user".equals(((App) list.getAdapter().getItem(i)).getPackageName());
    assertTrue(listed);
  }

  @Test public void settingsShowTheirValuesAndSaveTheProcessList() throws Exception {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    // Preset before the activity is built so the summary shows this value.
    prefs.edit().putString("kill_action", "all_processes").commit();
    AppSettings activity = Robolectric.buildActivity(AppSettings.class).setup().get();
    assertEquals("Kill all processes", String.valueOf(activity.findPreference("kill_action").getSummary()));
    Preference processes = activity.findPreference("list_processes");
    processes.getOnPreferenceClickListener().onPreferenceClick(processes);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    // Ticks the second item of the process dialog before confirming.
    shadowOf(dialog).clickOnItem(1);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Lets queued main-thread work run so the saved flags can be read.
    shadowOf(Looper.getMainLooper()).idle();
    // Both the show_system and show_services flags are expected to be true.
    assertTrue(prefs.getBoolean("show_system", false) && prefs.getBoolean("show_services", false));
    prefs.edit().putString("backup_folder", "/sdcard/my backups").commit();
    // After a different folder is written, the stored value is expected to read back as
    // AppManager.BACKUP_FOLDER, and the summary to match.
    assertEquals(AppManager.BACKUP_FOLDER, prefs.getString("backup_folder", ""));
    assertEquals(AppManager.BACKUP_FOLDER, activity.findPreference("backup_folder").getSummary());
    activity.findPreference("excluded_list").performClick(activity.getPreferenceScreen());
    // Clicking the excluded-list preference is expected to start ExcludedList.
    assertEquals(ExcludedList.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }
}
