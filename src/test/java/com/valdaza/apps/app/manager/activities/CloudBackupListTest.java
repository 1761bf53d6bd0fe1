/*
 * Tests for the Box, Dropbox and Google Drive backup list screens. open signs in, uploads an
 * installed app with CloudUploader into the provider's folder under CloudUploadTest.TMP, and
 * writes a second backup for a system app beside it as a JSON file plus an apk. It then opens the
 * screen and waits until both rows show and the app has its own icon. restoreAndDelete restores
 * the app from its row until its data file returns and the device log records "pm install", then
 * deletes the backup through the second action and the confirmation. open sets the pkg and data
 * fields that restoreAndDelete reads, so it must run first.
 */
package com.valdaza.apps.app.manager.activities;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ListView;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.valdaza.apps.R;
import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.app.manager.cloud.CloudUploadTest;
import com.valdaza.apps.app.manager.cloud.CloudUploader;
import com.valdaza.apps.app.manager.list.CloudAppAdapter;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The three cloud list screens, opened with the intent the app manager's left menu sends. */
@RunWith(RobolectricTestRunner.class)
public class CloudBackupListTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  /**
   * The device log path comes from the DEVICE_LOG environment variable, with target/device.log as
   * the default.
   */
  static final File LOG = new File(System.getenv().getOrDefault("DEVICE_LOG", "target/device.log"));

  /** Box: the list with icons; filter, sort and search; one backup restored and one deleted from it. */
  @Test public void boxList() throws Exception {
    SherlockActivity a = open(CloudApp.CloudProvider.Box, "box.com/Acme Studio", BoxBackupListActivity.class);
    MenuBuilder menu = new MenuBuilder(a);
    a.onCreateOptionsMenu(menu);
    a.onOptionsItemSelected(menu.findItem(R.id.menu_filter_system_apps));
    // The system filter must show the .sys backup and hide the uploaded user app.
    assertTrue(shown(a).contains("com.example.box.sys") && !shown(a).contains("com.example.box"));
    a.onOptionsItemSelected(menu.findItem(R.id.menu_filter_app_backup));
    assertTrue(shown(a).contains("com.example.box.sys") && !shown(a).contains("com.example.box"));
    a.onOptionsItemSelected(menu.findItem(R.id.menu_filter_all_backups));
    // With all backups shown, name order puts com.example.box before com.example.box.sys;
    // name-descending order must reverse that.
    assertTrue(shown(a).indexOf("com.example.box") < shown(a).indexOf("com.example.box.sys"));
    a.onOptionsItemSelected(menu.findItem(R.id.menu_sort_name_desc));
    assertTrue(shown(a).indexOf("com.example.box") > shown(a).indexOf("com.example.box.sys"));
    ((EditText) menu.findItem(R.id.menu_search).getActionView()).setText("ZETA");
    assertEquals(List.of("com.example.box.sys"), shown(a));
    ((EditText) menu.findItem(R.id.menu_search).getActionView()).setText("");
    restoreAndDelete(a, "box.com/Acme Studio");
  }

  /** Dropbox: the list with icons; one backup restored and one deleted from it. */
  @Test public void dropboxList() throws Exception {
    restoreAndDelete(open(CloudApp.CloudProvider.Dropbox, "dropbox/ValdaZa Apps/Apps", DropboxListActivity.class),
        "dropbox/ValdaZa Apps/Apps");
  }

  /** Google Drive: the list with icons; one backup restored and one deleted from it. */
  @Test public void driveList() throws Exception {
    restoreAndDelete(open(CloudApp.CloudProvider.GoogleDrive, "gdrive/App Backups", DriveBackupListActivity.class),
        "gdrive/App Backups");
  }

  /**
   * Set by open for the current provider and read by restoreAndDelete.
   */
  String pkg;
  File data;

  /** Uploads an installed app, adds a system app's backup without data, and opens the list until both show with icons. */
  SherlockActivity open(CloudApp.CloudProvider provider, String folder, Class<? extends SherlockActivity> screen) throws Exception {
    Context c = RuntimeEnvironment.getApplication();
    CloudUploadTest.signIn(c);
    // The package suffix is the text before the first '.' when it lies past index 0, otherwise
    // before the first '/'. So "box.com/Acme Studio" gives com.example.box, and "gdrive/App
    // Backups" gives com.example.gdrive.
    pkg = "com.example." + folder.substring(0, folder.indexOf('.') > 0 ? folder.indexOf('.') : folder.indexOf('/'));
    AppInfo app = CloudUploadTest.installedApp(c, tmp, pkg);
    // The app's settings.xml; restoreAndDelete deletes it and waits for the restore to bring it
    // back.
    data = new File(app.dataDir, "settings.xml");
    File remote = new File(CloudUploadTest.TMP, folder);
    // Removes any JSON left by an earlier upload of the package; setReplaceExisting(true) lets the
    // upload overwrite the rest.
    new File(remote, pkg + ".json").delete();
    new CloudUploader(c).setReplaceExisting(true).uploadApp(provider, app);
    // Blocks while the upload's dialog is still showing.
    CloudUploadTest.waitWhileShowing(ShadowDialog.getLatestDialog());
    // The system entry is described as label "Zeta", version 2, with "system": true, and has an
    // apk but no data.
    Files.write(new File(remote, pkg + ".sys.json").toPath(), ("{\"package_name\": \"" + pkg + ".sys\", \"label\": \"Zeta\","
        + " \"version_name\": \"2\", \"version_code\": 2, \"system\": true}").getBytes());
    Files.write(new File(remote, pkg + ".sys.apk").toPath(), "apk".getBytes());
    SherlockActivity a = Robolectric.buildActivity(screen, new Intent(c, screen)).setup().get();
    // The default icon's constant state; the wait below requires the uploaded app's icon to differ
    // from it.
    Drawable.ConstantState none = a.getResources().getDrawable(R.drawable.sym_def_app_icon).getConstantState();
    waitFor(() -> shown(a).contains(pkg) && shown(a).contains(pkg + ".sys")
        && app(a, pkg).icon != null && app(a, pkg).icon.getConstantState() != none);
    return a;
  }

  /** Restores the uploaded app from its row (installed through the device, data back), then deletes its backup. */
  void restoreAndDelete(Activity a, String folder) throws Exception {
    data.delete();
    // The log size is recorded before the restore, so only output appended after this point is
    // searched.
    long logSize = LOG.length();
    ListView list = a.findViewById(R.id.listview);
    list.performItemClick(null, shown(a).indexOf(pkg), 0);
    ListView actions = ((ThemedDialog) ShadowDialog.getLatestDialog()).getListView();
    // The first action in the row's dialog restores.
    actions.performItemClick(actions.getChildAt(0), 0, 0);
    // Reads the log from the saved offset; the int cast limits the offset to log files under 2
    // GiB.
    waitFor(() -> data.exists() && new String(read(LOG)).substring((int) logSize).contains("pm install"));
    list.performItemClick(null, shown(a).indexOf(pkg), 0);
    actions = ((ThemedDialog) ShadowDialog.getLatestDialog()).getListView();
    // The second action deletes, and the positive button confirms it.
    actions.performItemClick(actions.getChildAt(1), 1, 1);
    ((ThemedDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
    File remote = new File(CloudUploadTest.TMP, folder);
    // Waits until the remote apk is gone and the row has left the list, while the .sys row must
    // remain.
    waitFor(() -> !new File(remote, pkg + ".apk").exists() && !shown(a).contains(pkg));
    assertTrue(shown(a).contains(pkg + ".sys"));
  }

  static CloudAppAdapter adapter(Activity a) {
    return (CloudAppAdapter) ((ListView) a.findViewById(R.id.listview)).getAdapter();
  }

  /**
   * Package names in the adapter's order; the other helpers use the index in this list as the
   * adapter position.
   */
  static List<String> shown(Activity a) {
    List<String> pkgs = new ArrayList<String>();
    for (int i = 0; i < adapter(a).getCount(); i++) pkgs.add(adapter(a).getApp(i).packageName);
    return pkgs;
  }

  static CloudApp app(Activity a, String pkg) {
    return adapter(a).getApp(shown(a).indexOf(pkg));
  }

  /**
   * Polls up to 500 times, idling the main looper and sleeping 20 ms each round, about ten
   * seconds, then asserts the condition once more so a timeout fails the test.
   */
  static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int n = 0; n < 500 && !done.getAsBoolean(); n++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
    }
    assertTrue(done.getAsBoolean());
  }

  /**
   * An unreadable or missing file reads as an empty array. File.length is also 0 for a missing
   * file, so the offset and the contents agree.
   */
  static byte[] read(File f) {
    try { return Files.readAllBytes(f.toPath()); } catch (java.io.IOException e) { return new byte[0]; }
  }
}
