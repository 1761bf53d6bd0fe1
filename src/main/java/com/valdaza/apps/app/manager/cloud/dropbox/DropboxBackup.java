/*
 * Moves app backups between the device and a Dropbox folder. uploadApp builds the local apk, data
 * archive, icon and JSON files and puts each one under backupLocation. listBackups rebuilds
 * CloudApp records from the remote JSON files, restore downloads and installs them, and deleteApp
 * removes them. The network work blocks the caller's thread. RestoreListener and ListingListener
 * callbacks and the upload and delete broadcasts are posted to one static Handler, so they arrive
 * on its thread in posting order. State shared across calls is the cancelled flag and current
 * request, which TransferProgressListener reads, and the static backupLocation that every
 * constructor reloads from settings.
 */
package com.valdaza.apps.app.manager.cloud.dropbox;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import com.dropbox.client2.DropboxAPI;
import com.dropbox.client2.RESTUtility;
import com.dropbox.client2.exception.DropboxException;
import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.app.manager.cloud.CloudAppHelper;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.util.file.FileUtils;
import com.valdaza.apps.util.file.StorageUtils;
import com.valdaza.apps.util.helpers.Prefs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DropboxBackup {

    /**
     * Bound to the Looper of the thread that first initializes this class; all instances share it,
     * so their posts run in one queue.
     */
    private static final Handler handler = new Handler();

    /**
     * Static and shared: each constructor overwrites it with the dropbox_backup_location setting,
     * so the newest instance's value applies to every remote path built afterwards, listBackups
     * included.
     */
    public static String backupLocation = "/ValdaZa Apps/Apps/";
    /**
     * Set by cancel(). uploadApp stops after the current file when it sees the flag, and
     * TransferProgressListener aborts the running request on its next progress call.
     */
    boolean cancelled;
    /**
     * The upload request now running, kept here so TransferProgressListener can abort it.
     */
    DropboxAPI.UploadRequest currentDownload;
    Context context;
    private CloudAppHelper cloudManager;
    private boolean broadcastEnabled = true;
    private PackageManager packageManager;
    /**
     * Local staging folder for the temporary icon and JSON files, resolved once when the class
     * loads.
     */
    private static final File backupDir = new File(RootUtils.getSdcardPath(), ".dropbox_backup");

    public DropboxBackup(Context context) {
        this.context = context;
        cloudManager = new CloudAppHelper(context);
        Prefs settings = new Prefs(context);
        backupLocation = settings.getString("dropbox_backup_location", "/ValdaZa Apps/Apps/");
        // These flags are static on CloudAppHelper, so building any DropboxBackup changes the
        // defaults for every later upload and restore. iconCacheEnabled is the inverse of
        // cloud_backups_local_backups and becomes the default keepLocal. jsonEnabled, from
        // cloud_backup_app_data, becomes the default includeData.
        CloudAppHelper.iconCacheEnabled = !settings.getBoolean("cloud_backups_local_backups", false);
        CloudAppHelper.verboseLogging = settings.getBoolean("cloud_backups_save_when_restoring", false);
        CloudAppHelper.jsonEnabled = settings.getBoolean("cloud_backup_app_data", true);
    }

    public void cancel() {
        cancelled = true;
    }

    public void upload(DropboxAPI<?> api, AppInfo app, CloudAppHelper.BackupCallback listener) {
        // Takes includeData and keepLocal from the static jsonEnabled and iconCacheEnabled flags.
        uploadApp(api, app, CloudAppHelper.jsonEnabled, CloudAppHelper.iconCacheEnabled, listener);
    }

    public void upload(DropboxAPI<?> api, AppInfo app, boolean includeData, CloudAppHelper.BackupCallback listener) {
        uploadApp(api, app, includeData, CloudAppHelper.iconCacheEnabled, listener);
    }

    /**
     * Uploads one app's backup and blocks until done. It makes any missing local apk, and the data
     * archive when includeData is set, then writes the icon and JSON and uploads each file that
     * exists. It reports the result through notifyFlag and removes the temporary files last. Any
     * failed or cancelled file marks the whole app as failed. After an exception the later files
     * still upload, but a cancel stops the loop.
     */
    public void uploadApp(DropboxAPI<?> api, AppInfo app, boolean includeData, boolean keepLocal, CloudAppHelper.BackupCallback listener) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

        File apkFile = app.getApkFile(settings);
        File tarFile = app.getDataFile(settings);
        File iconFile = new File(backupDir, app.packageName + ".png");
        File jsonFile = new File(backupDir, app.packageName + ".json");

        File[] files = new File[] { apkFile, tarFile, iconFile, jsonFile };
        String[] extensions = new String[] { "apk", "tar.gz", "png", "json" };

        boolean copyedApk = false;

        CloudAppHelper.notifyFiles(listener, app, files);

        if (!apkFile.exists()) {
            AppUtils.copyApkWithRoot(context, app, apkFile);
            // Set once a copy is attempted, whether or not it produced a file; it marks the apk as
            // created here for the cleanup at the end.
            copyedApk = true;
        }

        if (!tarFile.exists() && includeData) {
            AppUtils.backupAppData(context, app, tarFile);
        }

        // With keepLocal false, a freshly copied apk is kept and announced as a local backup; with
        // keepLocal true it is deleted at the end instead.
        if (copyedApk && !keepLocal) {
            cloudManager.broadcastBackupComplete(apkFile);
        }

        boolean error = false;

        if (!iconFile.exists()) {
            cloudManager.saveIcon(app, iconFile);
        }
        // The JSON is rewritten on every upload, while an existing icon file is reused.
        cloudManager.saveJson(app, jsonFile);

        // With neither the apk nor the data archive present there is nothing to upload, so the app
        // is reported as failed.
        if (apkFile.exists() || tarFile.exists()) {
            for (int i = 0; i < files.length; i++) {
                // Steps count from 1 to 4 in the order apk, tar.gz, png, json, and each one is
                // reported even when its file is skipped.
                CloudAppHelper.notifyProgress(listener, files[i], i + 1);
                if (files[i] == tarFile) {
                    if (!includeData) continue;
                }
                if (files[i].exists()) {
                    // Example: with a location of /A/ and package com.example.app, the apk goes to
                    // /A//com.example.app.apk, because the separator is added after the trailing
                    // slash.
                    String remotePath = backupLocation + File.separator + app.packageName + "." + extensions[i];
                    try {
                        long length = files[i].length();
                        // The overwrite request replaces any earlier backup with the same name.
                        // The request is stored before upload() so that a cancel during the
                        // transfer can abort it.
                        currentDownload = api.putFileOverwriteRequest(remotePath, new FileInputStream(files[i]), length, new TransferProgressListener(this, length, listener));
                        if (currentDownload != null) {
                            currentDownload.upload();
                        }
                    } catch (Exception e) {
                        // A failed file marks the app as failed, but the loop goes on with the
                        // next file.
                        error = true;
                    }
                }
                // Checked after each file, whether or not it existed. A cancel ends the loop and
                // reports failure; a data archive skipped by continue does not reach this check.
                if (cancelled) {
                    error = true;
                    break;
                }
            }
        } else {
            error = true;
        }

        CloudAppHelper.notifyFlag(listener, app, !error);

        if (broadcastEnabled && !error) {
            broadcastUploaded(app);
        }

        // Icon and JSON exist only for this upload and are always removed. The apk and archive are
        // removed only when the apk was copied here and keepLocal is true; the archive then goes
        // too, whether or not it was made here.
        iconFile.delete();
        jsonFile.delete();
        if (copyedApk && keepLocal) {
            tarFile.delete();
            apkFile.delete();
        }
    }

    private void postAppCallback(final ListingListener listener, final CloudApp app) {
        // A null listener makes the listing silent.
        if (listener != null) {
            handler.post(new SingleAppCallback(this, listener, app));
        }
    }

    private void postListCallback(final ListingListener listener, final List<CloudApp> cloudApps) {
        if (listener != null) {
            handler.post(new ListCallback(this, listener, cloudApps));
        }
    }

    /**
     * Lists backups in backupLocation and blocks until done. Each .json file is downloaded to the
     * external cache, parsed, and combined with the sizes of the matching .apk and .tar.gz entries
     * in the same listing. Returns null when the path is not a folder or has no contents, and then
     * no onListLoaded is posted. On a Dropbox or other error it returns, and posts, the apps found
     * so far.
     */
    public List<CloudApp> listBackups(DropboxAPI<?> api, boolean cacheAppSize, ListingListener listingListener) {
        List<CloudApp> apps = new ArrayList<CloudApp>();
        try {
            Log.i("DropboxBackupUtil", "Listing dropbox files in " + backupLocation + " ...");
            // Fetches the folder's metadata with its children, asking for up to 2000 entries.
            DropboxAPI.Entry folder = api.metadata(backupLocation, 2000, null, true, null);
            if (folder.isDir && folder.contents != null) {
                File externalCacheDir = StorageUtils.getExternalCacheDir(context);
                File cacheLocation = new File(externalCacheDir, "dropbox");
                cacheLocation.mkdirs();
                for (DropboxAPI.Entry entry : folder.contents) {
                    if (entry.fileName().endsWith(".json")) {
                        CloudApp app = null;
                        String packageName;
                        try {
                            // Strips the 5-character .json suffix, so com.example.app.json gives
                            // com.example.app, which names the sibling files below.
                            int index = entry.fileName().length() - 5;
                            packageName = entry.fileName().substring(0, index);
                        } catch (IndexOutOfBoundsException e) {
                            continue;
                        }

                        // Remote paths are built from the file name, while CloudApp.packageName
                        // below comes from the JSON's package_name.
                        String apkPath = DropboxBackup.backupLocation + File.separator + packageName + ".apk";
                        String dataPath = DropboxBackup.backupLocation + File.separator + packageName + ".tar.gz";
                        String iconPath = DropboxBackup.backupLocation + File.separator + packageName + ".png";
                        String jsonPath = DropboxBackup.backupLocation + File.separator + packageName + ".json";
                        FileOutputStream fos = null;
                        try {
                            File file = new File(cacheLocation, entry.fileName());
                            fos = new FileOutputStream(file);
                            api.getFile(entry.path, null, fos, null);
                            String data = FileUtils.readFile(file);
                            // When readFile returns null the entry is skipped without a log.
                            if (data != null) {
                                try {
                                    // Any missing key or wrong type throws JSONException, which
                                    // drops only this entry.
                                    JSONObject json = new JSONObject(data);
                                    String appPackageName = json.getString("package_name");
                                    String label = json.getString("label");
                                    String versionName = json.getString("version_name");
                                    int versionCode = json.getInt("version_code");
                                    boolean system = json.getBoolean("system");
                                    long size = 0;
                                    boolean downloaded = false;
                                    boolean dataDownloaded = false;
                                    // A second pass over the same listing: downloaded means a
                                    // remote apk exists and dataDownloaded means a remote archive
                                    // exists. size adds their bytes, e.g. 1,000,000 + 250,000 =
                                    // 1,250,000.
                                    for (DropboxAPI.Entry backupApp : folder.contents) {
                                        String name = backupApp.fileName();
                                        if (name.equals(packageName + ".apk")) {
                                            downloaded = true;
                                            size += backupApp.bytes;
                                        }
                                        if (name.equals(packageName + ".tar.gz")) {
                                            size += backupApp.bytes;
                                            dataDownloaded = true;
                                        }
                                    }

                                    // Stays -1 when the JSON entry's modified time cannot be
                                    // parsed.
                                    long date = -1;
                                    try {
                                        date = RESTUtility.parseDate(entry.modified).getTime();
                                    } catch (Exception ignored) {}

                                    app = new CloudApp();
                                    app.provider = CloudApp.CloudProvider.Dropbox;
                                    app.label = label;
                                    app.packageName = appPackageName;
                                    app.versionName = versionName;
                                    app.versionCode = versionCode;
                                    app.system = system;
                                    app.apkPath = apkPath;
                                    app.tarPath = dataPath;
                                    app.iconPath = iconPath;
                                    app.jsonPath = jsonPath;
                                    app.downloaded = downloaded;
                                    app.dataDownloaded = dataDownloaded;
                                    app.size = size;
                                    app.extra = entry;
                                    app.date = date;

                                    if (cacheAppSize) {
                                        // Called only for its effect; the returned string is
                                        // dropped.
                                        app.getFormattedSize(context);
                                    }
                                    apps.add(app);
                                    // Each app is posted as soon as it is parsed, ahead of the
                                    // final list post.
                                    postAppCallback(listingListener, app);
                                } catch (JSONException e) {
                                    Log.e("DropboxBackupUtil", "Failed parsing JSON for " + packageName, e);
                                }
                            }
                        } catch (DropboxException e) {
                            // A failed download skips only this entry, and listing goes on.
                            Log.e("DropboxBackupUtil", "Something went wrong while downloading.");
                        } catch (FileNotFoundException e) {
                            Log.e("DropboxBackupUtil", "File not found.");
                        } finally {
                            // Closes the cache file stream whether the download and parse
                            // succeeded or not.
                            if (fos != null) {
                                try {
                                    fos.close();
                                } catch (IOException ignored) {}
                            }
                        }
                    }
                }
            } else {
                return null;
            }
        } catch (DropboxException e) {
            Log.i("DropboxBackupUtil", "Dropbox error", e);
        } catch (Exception e) {
            // Any other exception, from any entry, ends the listing here; the partial list is
            // still posted and returned.
            Log.i("DropboxBackupUtil", "Error listing dropbox directory", e);
        }
        postListCallback(listingListener, apps);
        return apps;
    }

    private void broadcastUploaded(final AppInfo app) {
        handler.post(new UploadedBroadcast(this, app));
    }

    private void postStart(final RestoreListener listener, final CloudApp app) {
        if (listener != null) {
            handler.post(new StartCallback(this, listener, app));
        }
    }

    private void postEnd(final RestoreListener listener, final CloudApp app) {
        if (listener != null) {
            handler.post(new EndCallback(this, listener, app));
        }
    }

    private void postDataRestored(final RestoreListener listener, final CloudApp app) {
        if (listener != null) {
            handler.post(new DataRestoredCallback(this, listener, app));
        }
    }

    private void postAppRestored(final RestoreListener listener, final CloudApp app) {
        if (listener != null) {
            handler.post(new AppRestoredCallback(this, listener, app));
        }
    }

    /**
     * Restores an app from the dropbox, installing the apk
     *
     */
    public boolean[] restore(DropboxAPI<?> api, CloudApp app, RestoreListener listener) {
        // Restores one app and blocks until done. Slot 0 of the result is true when the apk
        // downloaded and installed, and slot 1 when the data archive downloaded and restored. A
        // step whose remote file is absent, or whose transfer fails, stays false.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        File apkFile = AppUtils.getApkBackupFile(settings, app.system, app.packageName);
        File tarFile = AppUtils.getTarBackupFile(settings, app.packageName);

        boolean[] success = new boolean[2];

        postStart(listener, app);

        // Recorded before downloading, so cleanup removes only files this restore created and
        // leaves earlier local backups alone.
        boolean apkExisted = apkFile.exists();
        boolean dataExisted = tarFile.exists();

        if (app.downloaded) {
            try {
                File parentDir = apkFile.getParentFile();
                if (parentDir != null && !parentDir.exists()) {
                    parentDir.mkdirs();
                }
                FileOutputStream fos = new FileOutputStream(apkFile);

                api.getFile(app.apkPath, null, fos, null);

                success[0] = AppUtils.installApk(apkFile.getAbsolutePath()).isSuccess();

                // Posted even when the install fails; only a download error skips it.
                postDataRestored(listener, app);
            } catch (DropboxException e) {
                Log.e("DropboxBackupUtil", "Failed restoring " + app.apkPath, e);
            } catch (FileNotFoundException e) {
                Log.e("DropboxBackupUtil", "Failed restoring " + app.apkPath, e);
            }
        }

        if (app.dataDownloaded) {
            try {
                File parentDir = tarFile.getParentFile();
                if (parentDir != null && !parentDir.exists()) {
                    parentDir.mkdirs();
                }
                FileOutputStream fos = new FileOutputStream(tarFile);

                api.getFile(app.tarPath, null, fos, null);

                success[1] = AppUtils.restoreAppData(context, tarFile, new String[0]).isSuccess();
                try {
                    // The short pause comes before looking up the package. If the app is not
                    // installed, NameNotFoundException skips fixPermissions and the restore goes
                    // on.
                    Thread.sleep(100); // wait a hot sec
                    PackageInfo info = getPackageManager().getPackageInfo(app.packageName, 0);
                    AppInfo appInfo = new AppInfo(info);

                    AppUtils.fixPermissions(context, appInfo);
                } catch (PackageManager.NameNotFoundException e) {
                } catch (InterruptedException e) {
                }

                postAppRestored(listener, app);
            } catch (DropboxException e) {
                Log.e("DropboxBackupUtil", "Failed restoring " + app.tarPath, e);
            } catch (FileNotFoundException e) {
                Log.e("DropboxBackupUtil", "Failed restoring " + app.tarPath, e);
            }
        }

        // verboseLogging, loaded from cloud_backups_save_when_restoring, keeps the downloaded
        // files; otherwise files absent before this call are deleted.
        if (!CloudAppHelper.verboseLogging) {
            if (!apkExisted) apkFile.delete();
            if (!dataExisted) tarFile.delete();
        }

        // True only when the downloaded apk was kept, so it is announced as a new local backup.
        if (!apkExisted && apkFile.exists()) {
            cloudManager.broadcastBackupComplete(apkFile);
        }

        // Posted after both steps whether they succeeded or failed, and queued behind the earlier
        // callbacks.
        postEnd(listener, app);

        return success;
    }

    /**
     * Deletes the JSON and icon, plus the apk and archive when the listing found them. Every
     * delete is attempted even after a failure, and DELETED_CLOUD_APP is posted only if all
     * attempted deletes succeeded.
     */
    public boolean deleteApp(DropboxAPI<?> api, CloudApp app) {
        boolean success = true;

        boolean[] successes = new boolean[]{
                checkRemoteFile(api, app.jsonPath),
                checkRemoteFile(api, app.iconPath),
                true, true,
        };

        if (app.downloaded) {
            successes[2] = checkRemoteFile(api, app.apkPath);
        }

        if (app.dataDownloaded) {
            successes[3] = checkRemoteFile(api, app.tarPath);
        }

        for (boolean step : successes) {
            if (!step) {
                success = false;
                break;
            }
        }

        if (success) {
            handler.post(new DeletedBroadcast(this, app));
        }

        return success;
    }

    /**
     * Deletes the remote path, returning true when Dropbox raises no error and false on any
     * DropboxException.
     */
    public static boolean checkRemoteFile(DropboxAPI<?> api, String remote) {
        try {
            api.delete(remote);
            return true;
        } catch (DropboxException ignored) {}
        return false;
    }

    protected PackageManager getPackageManager() {
        // Looked up lazily from the context and reused.
        if (packageManager == null) {
            packageManager = context.getPackageManager();
        }
        return packageManager;
    }

    /**
     * Calls arrive on the Handler's thread: onAppFound once per parsed backup, then onListLoaded
     * once with all of them.
     */
    public static interface ListingListener {
        void onAppFound(CloudApp app);

        void onListLoaded(List<CloudApp> apps);
    }

    /**
     * Calls arrive on the Handler's thread: onStart first, then onDataRestored after the apk step
     * and onAppRestored after the data step when that step's download did not fail, then onEnd.
     */
    public static interface RestoreListener {
        void onStart(CloudApp app);

        void onEnd(CloudApp app);

        void onDataRestored(CloudApp app);

        void onAppRestored(CloudApp app);
    }
}
