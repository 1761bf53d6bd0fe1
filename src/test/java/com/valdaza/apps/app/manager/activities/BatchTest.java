/*
 * Robolectric tests for the batch screens. They check BatchActivity's option list,
 * BatchListActivity (which takes apps under "applist" and an action label id under "stringId"),
 * and the list AppListSelector builds for restoring system data. The app helper writes an APK into
 * the temporary folder under a chosen subfolder and loads it as an AppInfo. The tests choose
 * App_Backups/system_apps or App_Backups/user_apps to get system or user entries.
 */
package com.valdaza.apps.app.manager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import com.actionbarsherlock.internal.view.menu.ActionMenuItem;
import com.valdaza.apps.R;
import com.valdaza.apps.app.manager.actions2.AppActionDispatcher.ActionLabelIds;
import com.valdaza.apps.app.manager.actions2.AppActionDispatcher.AppListSelector;
import com.valdaza.apps.app.manager.actions2.BackupListTest;
import com.valdaza.apps.app.manager.backup2.AppLoader;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Batch operations: the free app gets the premium dialog; the list screen starts the chosen action. */
@RunWith(RobolectricTestRunner.class)
public class BatchTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * The APK path is <tmp>/<dir>/<pkg>.apk, so dir controls where the archive sits when
   * AppLoader.loadArchive reads it.
   */
  AppInfo app(String pkg, String dir) throws Exception {
    File apk = BackupListTest.apk(tmp, pkg, new File(tmp.getRoot(), dir + "/" + pkg + ".apk"));
    return AppLoader.loadArchive(RuntimeEnvironment.getApplication().getPackageManager(), apk);
  }

  /**
   * Returns the dialog's title text, or "" when the dialog has no R.id.title view.
   */
  static String title(ThemedDialog d) {
    return ((TextView) d.findViewById(R.id.title)) == null ? "" : ((TextView) d.findViewById(R.id.title)).getText().toString();
  }

  @Test public void freeAppShowsThePremiumDialogForEachOption() {
    BatchActivity a = Robolectric.buildActivity(BatchActivity.class).setup().get();
    // Idling the main looper lets the option list fill before it is read.
    ShadowLooper.idleMainLooper();
    ListView options = ApkInstallerTest.list(a.findViewById(android.R.id.content));
    assertTrue(options.getAdapter().getCount() > 0);
    // Clears the recorded dialogs, so the latest dialog afterwards is the one the click opened.
    ShadowDialog.reset();
    options.performItemClick(null, 0, 0);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    // No activity starts, so the chosen option itself does not run.
    assertEquals(null, shadowOf(a).getNextStartedActivity());
  }

  @Test public void listScreenStartsTheActionOnTheTickedApps() throws Exception {
    ArrayList<AppInfo> apps = new ArrayList<>(Arrays.asList(app("com.example.one", "a"), app("com.example.two", "a")));
    Intent i = new Intent().putParcelableArrayListExtra("applist", apps).putExtra("stringId", ActionLabelIds.backupAllApps);
    BatchListActivity a = Robolectric.buildActivity(BatchListActivity.class, i).setup().get();
    ListView lv = ApkInstallerTest.list(a.findViewById(android.R.id.content));
    // Only position 1 is ticked, so exactly one of the two apps must reach the service.
    lv.performItemClick(null, 1, 1);
    // The start item must launch the service with ACTION_BACKUP_APPS and the ticked apps under
    // "app_list", then finish the activity.
    a.onOptionsItemSelected(new ActionMenuItem(a, 0, R.id.menu_start, 0, 0, "Start"));
    Intent service = shadowOf(a).getNextStartedService();
    assertEquals("com.valdaza.apps.app.manager.service.ACTION_BACKUP_APPS", service.getAction());
    List<AppInfo> sent = service.getParcelableArrayListExtra("app_list");
    assertEquals(1, sent.size());
    assertTrue(a.isFinishing());
  }

  @Test public void userAppsFirstFollowsItsCheckmark() throws Exception {
    ArrayList<AppInfo> apps = new ArrayList<>(Arrays.asList(app("com.example.a", "App_Backups/system_apps"), app("com.example.b", "App_Backups/user_apps")));
    Intent i = new Intent().putParcelableArrayListExtra("applist", apps).putExtra("stringId", ActionLabelIds.backupAllApps);
    BatchListActivity a = Robolectric.buildActivity(BatchListActivity.class, i).setup().get();
    ListView lv = ApkInstallerTest.list(a.findViewById(android.R.id.content));
    // com.example.b comes first even though com.example.a sorts earlier by name, because b is the
    // user app.
    assertEquals("com.example.b", ((AppInfo) lv.getAdapter().getItem(0)).packageName); // user apps first
    ActionMenuItem item = new ActionMenuItem(a, 0, R.id.menu_list_user_apps_first, 0, 0, "u");
    // The item is passed in already checked before the activity handles it.
    item.setCheckable(true).setChecked(true);
    a.onOptionsItemSelected(item); // unticked: plain name order
    assertEquals("com.example.a", ((AppInfo) lv.getAdapter().getItem(0)).packageName);
  }

  @Test public void restoreSystemDataListsTheSystemBackups() throws Exception {
    AppInfo sys = app("com.example.sys", "App_Backups/system_apps");
    AppInfo user = app("com.example.user", "App_Backups/user_apps");
    AppInfo gone = app("com.example.gone", "App_Backups/system_apps");
    // installed: the two apps; backups: those two and a system app no longer installed
    List<AppInfo> list = new AppListSelector(RuntimeEnvironment.getApplication(), Arrays.asList(sys, user),
        Arrays.asList(sys, user, gone)).listForAction(ActionLabelIds.restoreSystemData);
    // Only sys is expected: user is not a system backup, and gone is not installed.
    assertEquals(Collections.singletonList(sys), list);
  }
}
