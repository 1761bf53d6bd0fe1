/*
 * Robolectric tests that upload one installed app's backup to Box, Dropbox and Google Drive, then
 * check the results as files in per-account folders under the JVM temp directory. installedApp and
 * signIn are public statics that CloudBackupServiceTest reuses. signIn must run first so that
 * credentials exist and the account folders start empty. waitWhileShowing polls until the latest
 * dialog closes, which these tests treat as the end of an upload.
 */
package com.valdaza.apps.app.manager.cloud;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;
import android.widget.ListView;
import com.valdaza.apps.app.manager.actions2.BackupDialog;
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

@RunWith(RobolectricTestRunner.class)
public class CloudUploadTest {
  /**
   * A fresh folder for each test, removed afterwards; it holds the APK, the data folder and the
   * local backup folder.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  /**
   * The system temp directory, not the rule's folder, so the account folders under it outlive a
   * test; this is why signIn deletes them.
   */
  public static final File TMP = new File(System.getProperty("java.io.tmpdir"));

  /** An installed app whose APK and data folder are files of the test. */
  public static AppInfo installedApp(Context c, TemporaryFolder tmp, String pkg) throws Exception {
    // Builds a package with the label Cloudy, an APK file holding the text "apk bytes" and a data
    // folder with one settings.xml. It then registers the package with the shadow package manager
    // and points backup_folder into tmp. TemporaryFolder.newFile throws if the name already
    // exists, so each package name can be used only once per test.
    PackageInfo pi = new PackageInfo();
    pi.packageName = pkg;
    pi.versionName = "1.0";
    pi.applicationInfo = new ApplicationInfo();
    pi.applicationInfo.packageName = pkg;
    pi.applicationInfo.nonLocalizedLabel = "Cloudy";
    File apk = tmp.newFile(pkg + "-src.apk");
    Files.write(apk.toPath(), "apk bytes".getBytes());
    pi.applicationInfo.sourceDir = apk.getPath();
    File data = tmp.newFolder(pkg + "-data");
    Files.write(new File(data, "settings.xml").toPath(), "<map/>".getBytes());
    pi.applicationInfo.dataDir = data.getPath();
    shadowOf(c.getPackageManager()).installPackage(pi);
    PreferenceManager.getDefaultSharedPreferences(c).edit().putString("backup_folder", new File(tmp.getRoot(), "backups").getPath()).commit();
    return new AppInfo(pi);
  }

  public static void waitWhileShowing(android.app.Dialog d) throws InterruptedException {
    // At most 500 rounds of 20 ms, about 10 seconds; the assertion fails if the dialog is still
    // open after that.
    for (int i = 0; i < 500 && d.isShowing(); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
    }
    assertFalse(d.isShowing());
  }

  /** Signs in to all three services. */
  public static void signIn(Context c) throws Exception {
    // FileUtils.deleteDirectory returns quietly when the folder is absent, so the first run needs
    // no check.
    for (String account : new String[] {"box.com", "dropbox", "gdrive"}) org.apache.commons.io.FileUtils.deleteDirectory(new File(TMP, account)); // empty accounts
    java.lang.reflect.Field single = com.valdaza.apps.dropbox.DropboxManager.class.getDeclaredField("sInstance");
    // The field is static, so set takes null as its target; clearing it makes
    // DropboxManager.getInstance build a new session for the current context.
    single.setAccessible(true);
    single.set(null, null); // the session singleton of an earlier test holds that test's context
    // Credentials go into three stores: Box's token in box_prefs, Dropbox's key and secret in
    // dropbox_prefs, and the Drive account name in the default preferences.
    c.getSharedPreferences("box_prefs", 0).edit().putString("AUTH_TOKEN", "local-key").commit();
    c.getSharedPreferences("dropbox_prefs", 0).edit().putString("ACCESS_KEY", "k").putString("ACCESS_SECRET", "s").commit();
    PreferenceManager.getDefaultSharedPreferences(c).edit().putString("gdrive_account_name", "me@example.org").commit();
  }

  /** The backup dialog's Box, Dropbox and Google Drive choices each upload the app's four files. */
  @Test public void backupDialogUploadsToEachService() throws Exception {
    Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    signIn(a);
    AppInfo app = installedApp(a, tmp, "com.example.upload1");
    // Indexed by choice - 1: list position 1 is Box, 2 is Dropbox and 3 is Google Drive. Position
    // 0 is not exercised here.
    File[] remote = {
      new File(TMP, "box.com/Acme Studio"), new File(TMP, "dropbox/ValdaZa Apps/Apps"), new File(TMP, "gdrive/App Backups")};
    for (int choice = 1; choice <= 3; choice++) {
      new BackupDialog(a).showBackupDialog(app);
      ListView list = ((ThemedDialog) ShadowDialog.getLatestDialog()).getListView();
      // Clicks the list item for the current cloud choice. Each pass opens a new BackupDialog, so
      // getLatestDialog on the next line is the dialog of that pass.
      list.performItemClick(list.getChildAt(choice), choice, choice);
      waitWhileShowing(ShadowDialog.getLatestDialog());
      File apk = new File(remote[choice - 1], "com.example.upload1.apk");
      // Only the APK's contents are compared; the tar.gz, png and json files are checked just for
      // existence.
      assertEquals("apk bytes", new String(Files.readAllBytes(apk.toPath())));
      for (String ext : new String[]{"tar.gz", "png", "json"})
        assertTrue(remote[choice - 1] + " " + ext, new File(remote[choice - 1], "com.example.upload1." + ext).exists());
    }
  }

  /** A Dropbox folder set without a trailing separator still holds the uploads. */
  @Test public void dropboxFolderWithoutSeparator() throws Exception {
    Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    signIn(a);
    // The folder has a leading separator but no trailing one, so the uploader must still join it
    // with a separator to produce "Sep Test/com.example.upload2.apk".
    PreferenceManager.getDefaultSharedPreferences(a).edit().putString("dropbox_backup_location", "/Sep Test").commit();
    AppInfo app = installedApp(a, tmp, "com.example.upload2");
    new CloudUploader(a).uploadApp(CloudApp.CloudProvider.Dropbox, app);
    waitWhileShowing(ShadowDialog.getLatestDialog());
    assertTrue(new File(TMP, "dropbox/Sep Test/com.example.upload2.apk").exists());
  }

  /** Slip: a Box folder that cannot be created ends the upload with an error and removes the temp files. */
  @Test public void boxFolderFailureEndsTheUpload() throws Exception {
    Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    signIn(a);
    PreferenceManager.getDefaultSharedPreferences(a).edit().putString("box_backup_location", "Taken").commit();
    // Creating a plain file named Taken where the Box folder would go makes creating that folder
    // fail.
    new File(TMP, "box.com").mkdirs();
    assertTrue(new File(TMP, "box.com/Taken").createNewFile()); // a file where the folder should go
    AppInfo app = installedApp(a, tmp, "com.example.upload3");
    new CloudUploader(a).uploadApp(CloudApp.CloudProvider.Box, app);
    waitWhileShowing(ShadowDialog.getLatestDialog());
    // The JSON staged under EXTERNAL_STORAGE/.box_backup must be gone once the failed upload ends.
    assertFalse(new File(System.getenv("EXTERNAL_STORAGE"), ".box_backup/com.example.upload3.json").exists());
  }
}
