/*
 * Robolectric tests of the three cloud backup services. Each is started by an action under the
 * service package prefix, with a parcelable list in APPS for uploads or in CLOUD_APPS for restores
 * and deletes. Sign-in and the installed apps come from CloudUploadTest, and remote results are
 * files under CloudUploadTest.TMP. Every run is awaited until the service stops itself, polled by
 * waitFor. Listings go through each provider's own class. A restore counts only when the app's
 * data file is back and "pm install" appears in the device log past its size before the restore.
 */
package com.valdaza.apps.app.manager.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import com.valdaza.apps.app.manager.cloud.CloudUploadTest;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.app.manager.cloud.box.BoxCloudManager;
import com.valdaza.apps.app.manager.cloud.dropbox.DropboxBackup;
import com.valdaza.apps.app.manager.cloud.tasks.DriveBackup;
import com.valdaza.apps.box.BoxHelper;
import com.valdaza.apps.dialog2.DriveClient;
import com.valdaza.apps.dropbox.DropboxManager;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.ArrayList;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CloudBackupServiceTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /** The app list's multi-select sends each service its apps; each uploads them with notification progress. */
  @Test public void batchUploadToEachService() throws Exception {
    Context c = RuntimeEnvironment.getApplication();
    CloudUploadTest.signIn(c);
    ArrayList<AppInfo> apps = new ArrayList<AppInfo>();
    apps.add(CloudUploadTest.installedApp(c, tmp, "com.example.batch1"));
    apps.add(CloudUploadTest.installedApp(c, tmp, "com.example.batch2"));
    // Each row holds the service class, the action suffix and the remote folder relative to TMP;
    // the loop runs the services in this order.
    Object[][] services = {
      {BoxBackupService.class, "UPLOAD_TO_BOX", "box.com/Acme Studio"},
      {DropboxBackupService.class, "UPLOAD_TO_DROPBOX", "dropbox/ValdaZa Apps/Apps"},
      {DriveBackupService.class, "UPLOAD_TO_GDRIVE", "gdrive/App Backups"}};
    NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
    for (Object[] s : services) {
      @SuppressWarnings("unchecked") Class<? extends Service> cls = (Class<? extends Service>) s[0];
      Intent i = new Intent(c, cls).setAction("com.valdaza.apps.app.manager.service." + s[1]).putParcelableArrayListExtra("APPS", apps);
      // startCommand gets flags 0 and start id 1, and get() returns the service instance so its
      // shadow can be polled.
      Service upload = Robolectric.buildService(cls, i).create().startCommand(0, 1).get();
      waitFor(() -> shadowOf(upload).isStoppedBySelf());
      assertTrue(s[2] + "", new File(CloudUploadTest.TMP, s[2] + "/com.example.batch1.apk").exists());
      assertTrue(s[2] + "", new File(CloudUploadTest.TMP, s[2] + "/com.example.batch2.json").exists());
      // Every service must have posted at least one notification for its progress.
      assertFalse(s[2] + "", shadowOf(nm).getAllNotifications().isEmpty());
    }
  }

  /**
   * The raw ArrayList cast lets one helper pass either AppInfo or CloudApp lists under any key.
   */
  static Service start(Context c, Class<? extends Service> cls, String action, String key, ArrayList<?> list) {
    Intent i = new Intent(c, cls).setAction("com.valdaza.apps.app.manager.service." + action);
    i.putParcelableArrayListExtra(key, (ArrayList) list);
    return Robolectric.buildService(cls, i).create().startCommand(0, 1).get();
  }

  static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
    // At most 500 rounds of 20 ms, about 10 seconds. The final assert fails the test if the
    // condition never became true.
    for (int n = 0; n < 500 && !done.getAsBoolean(); n++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
    }
    assertTrue(done.getAsBoolean());
  }

  /** Lists each service's backups, restores them (install through the device, data back) and deletes them. */
  @Test public void listRestoreAndDeleteOnEachService() throws Exception {
    Context c = RuntimeEnvironment.getApplication();
    CloudUploadTest.signIn(c);
    ArrayList<AppInfo> apps = new ArrayList<AppInfo>();
    apps.add(CloudUploadTest.installedApp(c, tmp, "com.example.restore1"));
    // The data file that installedApp wrote. It is deleted before each restore so that its return
    // shows the data was put back.
    File data = new File(apps.get(0).dataDir, "settings.xml");
    String[][] services = {{"box.com/Acme Studio", "UPLOAD_TO_BOX", "RESTORE_BOX_APPS", "DELETE_BOX_APPS"},
      {"dropbox/ValdaZa Apps/Apps", "UPLOAD_TO_DROPBOX", "RESTORE_CLOUD_APPS", "DELETE_CLOUD_APPS"},
      {"gdrive/App Backups", "UPLOAD_TO_GDRIVE", "RESTORE_GDRIVE_APPS", "DELETE_GDRIVE_APPS"}};
    Class<?>[] classes = {BoxBackupService.class, DropboxBackupService.class, DriveBackupService.class};
    // Uses target/device.log when DEVICE_LOG is unset.
    File log = new File(System.getenv().getOrDefault("DEVICE_LOG", "target/device.log"));
    for (int k = 0; k < 3; k++) {
      @SuppressWarnings("unchecked") Class<? extends Service> cls = (Class<? extends Service>) classes[k];
      File remote = new File(CloudUploadTest.TMP, services[k][0]);
      Service upload = start(c, cls, services[k][1], "APPS", apps);
      waitFor(() -> shadowOf(upload).isStoppedBySelf()); // all four files are up (Drive sends the .json first)
      // A one-element array so the listener and the lambdas can set and read the result, which
      // plain locals can't be.
      final List<CloudApp>[] found = new List[1];
      // k picks the listing API. Box reports through a listener callback, while Dropbox and Drive
      // return the list directly.
      if (k == 0) new BoxCloudManager(new BoxHelper(c)).loadBackups(new BoxCloudManager.Listener() {
        public void onAppFound(CloudApp app) {}
        public void onAppsLoaded(List<CloudApp> list) { found[0] = list; }
        public void onFailed() {}
      });
      else if (k == 1) found[0] = new DropboxBackup(c).listBackups(DropboxManager.getInstance(c).session, false, null);
      else found[0] = new DriveBackup(c, new DriveClient(c).connect(false)).loadApps(false, null);
      waitFor(() -> found[0] != null);
      // get() throws if the uploaded package is missing from the listing. The label Cloudy comes
      // from installedApp through the uploaded backup.
      CloudApp app = found[0].stream().filter(a -> a.packageName.equals("com.example.restore1")).findFirst().get();
      assertEquals("Cloudy", app.label);
      data.delete();
      // The log's size before the restore. The substring below starts there, so only output from
      // this restore is searched.
      long logSize = log.length();
      Service restore = start(c, cls, services[k][2], "CLOUD_APPS", new ArrayList<CloudApp>(List.of(app)));
      waitFor(() -> shadowOf(restore).isStoppedBySelf()); // its downloads are cleaned up before the next upload
      assertTrue(services[k][0], data.exists() && new String(readLog(log)).substring((int) logSize).contains("pm install"));
      Service delete = start(c, cls, services[k][3], "CLOUD_APPS", new ArrayList<CloudApp>(List.of(app)));
      waitFor(() -> shadowOf(delete).isStoppedBySelf());
      // Both the APK and the JSON must be gone from the remote folder after the delete.
      assertFalse(services[k][0], new File(remote, "com.example.restore1.apk").exists() || new File(remote, "com.example.restore1.json").exists());
    }
  }

  /** A Box backup without data (its tar slot empty) still restores and deletes. */
  @Test public void boxBackupWithoutData() throws Exception {
    Context c = RuntimeEnvironment.getApplication();
    CloudUploadTest.signIn(c);
    ArrayList<AppInfo> apps = new ArrayList<AppInfo>();
    apps.add(CloudUploadTest.installedApp(c, tmp, "com.example.nodata"));
    File remote = new File(CloudUploadTest.TMP, "box.com/Acme Studio");
    new com.valdaza.apps.app.manager.cloud.CloudUploader(c).setReplaceExisting(false).uploadApp(CloudApp.CloudProvider.Box, apps.get(0));
    // Waits on the JSON file only, then requires that no tar.gz was uploaded for this app.
    waitFor(() -> new File(remote, "com.example.nodata.json").exists());
    assertFalse(new File(remote, "com.example.nodata.tar.gz").exists());
    final List<CloudApp>[] found = new List[1];
    BoxCloudManager box = new BoxCloudManager(new BoxHelper(c));
    BoxCloudManager.Listener listener = new BoxCloudManager.Listener() {
      public void onAppFound(CloudApp app) {}
      public void onAppsLoaded(List<CloudApp> list) { found[0] = list; }
      public void onFailed() {}
    };
    box.loadBackups(listener);
    waitFor(() -> found[0] != null);
    // Cleared so the next wait sees only the refreshed listing, not the first one.
    found[0] = null;
    box.loadBackups(listener); // a refresh lists the backups again, once each
    waitFor(() -> found[0] != null);
    // The refreshed listing must contain this package exactly once.
    assertEquals(1, found[0].stream().filter(a -> a.packageName.equals("com.example.nodata")).count());
    CloudApp app = found[0].stream().filter(a -> a.packageName.equals("com.example.nodata")).findFirst().get();
    File log = new File(System.getenv().getOrDefault("DEVICE_LOG", "target/device.log"));
    long logSize = log.length();
    start(c, BoxBackupService.class, "RESTORE_BOX_APPS", "CLOUD_APPS", new ArrayList<CloudApp>(List.of(app)));
    // The restore is awaited through the log rather than the service stopping, until a pm install
    // shows up past logSize.
    waitFor(() -> new String(readLog(log)).substring((int) logSize).contains("pm install"));
    start(c, BoxBackupService.class, "DELETE_BOX_APPS", "CLOUD_APPS", new ArrayList<CloudApp>(List.of(app)));
    waitFor(() -> !new File(remote, "com.example.nodata.apk").exists());
  }

  static byte[] readLog(File log) {
    // An unreadable or missing log gives empty bytes, so a polling check gets an empty result
    // instead of an IOException.
    try { return Files.readAllBytes(log.toPath()); } catch (java.io.IOException e) { return new byte[0]; }
  }
}
