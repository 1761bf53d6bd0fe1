package com.valdaza.apps.app.manager.actions2;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import com.actionbarsherlock.internal.view.menu.ActionMenuItem;
import com.valdaza.apps.R;
import com.valdaza.apps.app.manager.actions3.AppManagerTab;
import com.valdaza.apps.app.manager.backup2.AppSorter.SortType;
import com.valdaza.apps.app.manager.types.AppInfo;
import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The backups tab: lists the APK backups, filters and sorts them, and takes in a finished backup. */
@RunWith(RobolectricTestRunner.class)
public class BackupListTest {
  static final File USER = new File(System.getenv("EXTERNAL_STORAGE"), "App_Manager/App_Backups/user_apps");

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /** Makes a small APK of the given package with aapt (as the build does). */
  public static File apk(TemporaryFolder tmp, String pkg, File out) throws Exception {
    File m = new File(tmp.newFolder(), "AndroidManifest.xml");
    Files.write(m.toPath(), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\""
        + pkg + "\" android:versionCode=\"3\"><application android:label=\"" + pkg + "\"/></manifest>").getBytes());
    out.getParentFile().mkdirs();
    Process p = new ProcessBuilder("aapt", "package", "-f", "-M", m.getPath(), "-I",
        "/usr/share/android-framework-res/framework-res.apk", "-F", out.getPath()).inheritIO().start();
    assertEquals(0, p.waitFor());
    return out;
  }

  static BackupListView openTab() throws Exception {
    FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    AppManagerTab tab = AppManagerTab.newInstance(null, a.getString(R.string.title_backup_list), 2);
    a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commit();
    a.getSupportFragmentManager().executePendingTransactions();
    BackupListView list = AppManagerTab.getBackupListManager();
    for (int i = 0; i < 200 && !list.loaded; i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    ShadowLooper.idleMainLooper();
    return list;
  }

  static void click(BackupListView list, int id) {
    list.selectMenuItem(new ActionMenuItem(list.getContext(), 0, id, 0, 0, "item"));
  }

  @Test public void listsFiltersSortsAndRefreshes() throws Exception {
    USER.mkdirs();
    apk(tmp, "com.example.backup", new File(USER, "app.apk"));
    BackupListView list = openTab();
    assertEquals(1, list.getVisibleApps().size());
    AppInfo backup = list.getVisibleApps().get(0);
    assertEquals("com.example.backup", backup.packageName);
    click(list, R.id.menu_filter_system_apps);
    assertEquals(0, list.getVisibleApps().size());
    click(list, R.id.menu_filter_user_apps);
    assertEquals(1, list.getVisibleApps().size());
    click(list, R.id.menu_sort_date_desc);
    assertEquals(SortType.Date_Desc, list.currentGroup);
    list.getAllApps().clear();
    list.getContext().sendBroadcast(new Intent("com.valdaza.apps.app.manager.actions.BACKUP_COMPLETE")
        .putExtra("appinfo", backup));
    ShadowLooper.idleMainLooper();
    assertEquals(1, list.getVisibleApps().size());
  }
}
