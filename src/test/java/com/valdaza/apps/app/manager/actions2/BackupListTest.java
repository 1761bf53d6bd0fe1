/*
 * Robolectric tests of the app manager's backups tab, using real APKs built with aapt in the
 * user-backups folder. They open the tab, wait for its background load, then drive it through menu
 * items, the selection bar's delete and the backup-complete broadcast.
 */
package com.valdaza.apps.app.manager.actions2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.internal.view.menu.ActionMenuItem;
import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.view.Menu;
import com.valdaza.apps.R;
import com.valdaza.apps.app.manager.actions3.AppManagerTab;
import com.valdaza.apps.app.manager.backup2.AppSorter.SortType;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The backups tab: lists the APK backups, filters and sorts them, and takes in a finished backup. */
@RunWith(RobolectricTestRunner.class)
public class BackupListTest {
  /**
   * If EXTERNAL_STORAGE is unset, the parent is null and the path is relative to the working
   * directory.
   */
  static final File USER = new File(System.getenv("EXTERNAL_STORAGE"), "App_Manager/App_Backups/user_apps");

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /** Makes a small APK of the given package with aapt (as the build does). */
  public static File apk(TemporaryFolder tmp, String pkg, File out) throws Exception {
    // Each manifest gets a fresh temporary folder so calls don't overwrite each other.
    File m = new File(tmp.newFolder(), "AndroidManifest.xml");
    Files.write(m.toPath(), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\""
        + pkg + "\" android:versionCode=\"3\"><application android:label=\"" + pkg + "\"/></manifest>").getBytes());
    out.getParentFile().mkdirs();
    // Needs aapt on the PATH and framework-res.apk at this path.
    Process p = new ProcessBuilder("aapt", "package", "-f", "-M", m.getPath(), "-I",
        "/usr/share/android-framework-res/framework-res.apk", "-F", out.getPath()).inheritIO().start();
    // A non-zero aapt exit fails the test.
    assertEquals(0, p.waitFor());
    return out;
  }

  static BackupListView openTab() throws Exception {
    SherlockFragmentActivity a = Robolectric.buildActivity(SherlockFragmentActivity.class).setup().get();
    // Tab index 2 is the backup list.
    AppManagerTab tab = AppManagerTab.newInstance(null, a.getString(R.string.title_backup_list), 2);
    a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commit();
    a.getSupportFragmentManager().executePendingTransactions();
    // The list view is fetched through a static getter, not from the fragment.
    BackupListView list = AppManagerTab.getBackupListManager();
    // Polls up to 200 times 20 ms, about 4 s, for the load; idling the main looper delivers posted
    // results.
    for (int i = 0; i < 200 && !list.loaded; i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    ShadowLooper.idleMainLooper();
    return list;
  }

  static void click(BackupListView list, int id) {
    // Builds a stand-alone menu item carrying only the id that selectMenuItem checks.
    list.selectMenuItem(new ActionMenuItem(list.getContext(), 0, id, 0, 0, "item"));
  }

  @Test public void listsFiltersSortsAndRefreshes() throws Exception {
    USER.mkdirs();
    apk(tmp, "com.example.backup", new File(USER, "app.apk"));
    File older = apk(tmp, "com.example.older", new File(USER, "com.example.older.apk"));
    // One day older, so a newest-first sort puts it second.
    older.setLastModified(older.lastModified() - 86400000L);
    BackupListView list = openTab();
    Menu menu = new MenuBuilder(list.getContext());
    // Builds the options menu so later findItem calls have items to return.
    list.createMenu(menu); // the options menu of the backups tab
    assertEquals(2, list.getVisibleApps().size());
    click(list, R.id.menu_filter_system_apps);
    // Both backups are user apps, so the system filter hides them all.
    assertEquals(0, list.getVisibleApps().size());
    click(list, R.id.menu_filter_user_apps);
    assertEquals(2, list.getVisibleApps().size());
    // filterBackups works on the full set, not only on the shown list.
    assertEquals(2, new com.valdaza.apps.app.manager.filter.AppFilter(list).filterBackups(com.valdaza.apps.app.manager.backup2.AppFilters.FilterType.User_Backups).size()); // not the shown ones again
    list.selectMenuItem(menu.findItem(R.id.menu_sort_date_desc));
    assertEquals(SortType.Date_Desc, list.currentGroup);
    AppInfo backup = list.getVisibleApps().get(0); // the newest first
    assertEquals("com.example.backup", backup.packageName);
    // the selection bar deletes the chosen backup
    list.selectMenuItem(menu.findItem(R.id.menu_multi_select));
    // Selects the older backup, second in the date-descending order.
    list.toggleSelected(list.getVisibleApps().get(1));
    // Reads the private "menu" field of the selection bar by reflection.
    Menu bar = ReflectionHelpers.getField(list.getStatsManager(), "menu");
    list.getStatsManager().onActionItemClicked(null, bar.findItem(R.id.menu_delete));
    ((ThemedDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
    // The delete runs in the background; waits up to about 2 s for the file to disappear.
    for (int i = 0; i < 100 && older.exists(); i++) Thread.sleep(20);
    assertFalse(older.exists());
    // Clears the list so the broadcast's backup is the only entry afterwards.
    list.getAllApps().clear();
    list.getContext().sendBroadcast(new Intent("com.valdaza.apps.app.manager.actions.BACKUP_COMPLETE")
        .putExtra("appinfo", backup));
    ShadowLooper.idleMainLooper();
    // The broadcast adds the finished backup back, leaving exactly one visible entry.
    assertEquals(1, list.getVisibleApps().size());
  }
}
