/*
 * Backs up, lists, restores and deletes app backups in a Google Drive app folder through
 * DriveClient. Each app has up to four files named after its package: an APK, a .tar.gz data
 * archive, a .png icon and a .json descriptor. A backup stages the icon and descriptor locally,
 * then uploads new files or updates existing ones. loadApps rebuilds CloudApp entries by pairing
 * each remote .json with the files that share its base name. Listener callbacks and broadcasts are
 * posted as small Runnables to one static Handler, and the latest remote listing is kept in a
 * static field shared by all instances.
 */
package com.valdaza.apps.app.manager.cloud.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.app.manager.cloud.CloudAppHelper;
import com.valdaza.apps.app.manager.icons.ImageCache;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog2.DriveClient;
import com.valdaza.apps.dialog2.DriveFile;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.util.file.FileUtils;
import com.valdaza.apps.util.file.StorageUtils;
import com.valdaza.apps.util.helpers.Prefs;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DriveBackup {

    /**
     * Interface notified as a restore proceeds.
     */
    public interface AppListener {
        void onStarted(CloudApp app);
        void onFinished(CloudApp app);
        void onError(CloudApp app);
        void onRemoved(CloudApp app);
    }

    /**
     * Interface notified when the Drive directory is listed.
     */
    public interface ListListener {
        /**
         * loadApps calls these in this order: onListStarted, onListLoaded with the raw Drive
         * listing when one came back, onAppFound for each parsed app, then onListDone with every
         * parsed app.
         */
        void onListStarted();
        void onAppFound(CloudApp app);
        void onListLoaded(List<DriveFile> files);
        void onListDone(List<CloudApp> apps);
    }

    private CloudAppHelper cloudManager;
    private DriveClient driveApi;
    /**
     * Package-private so the posted notifiers can send broadcasts through it.
     */
    Context context;

    /**
     * Staging directory for the generated icon and JSON files, which are deleted after each upload
     * attempt.
     */
    private static final File APP_DATA_DIR =
            new File(RootUtils.getSdcardPath(), ".gdrive_backups");

    /**
     * Created during class initialization, so it is bound to the Looper of the thread that first
     * loads DriveBackup; every listener callback and broadcast runs on that thread.
     */
    private static final Handler HANDLER = new Handler();

    /**
     * Latest Drive listing, shared by all instances and replaced on every backupAppFiles and
     * loadApps call; it holds null when the listing call returns null.
     */
    private static List<DriveFile> cachedApps = new ArrayList<>();

    /**
     * Guards the replacement of cachedApps.
     */
    private static final Object CACHED_APPS_LOCK = new Object();

    /**
     * Copies three preferences into static CloudAppHelper flags, so the most recently constructed
     * instance sets them for every user: cloud_backups_local_backups (default false) is inverted
     * into iconCacheEnabled, cloud_backups_save_when_restoring sets verboseLogging, and
     * cloud_backup_app_data (default true) sets jsonEnabled.
     */
    public DriveBackup(Context c, DriveClient gdriveWrapper) {
        Prefs prefs = new Prefs(c);
        CloudAppHelper.iconCacheEnabled = !prefs.getBoolean("cloud_backups_local_backups", false);
        CloudAppHelper.verboseLogging = prefs.getBoolean("cloud_backups_save_when_restoring", false);
        CloudAppHelper.jsonEnabled = prefs.getBoolean("cloud_backup_app_data", true);
        cloudManager = new CloudAppHelper(c);
        this.context = c;
        this.driveApi = gdriveWrapper;
    }

    /**
     * Passes the static flags as arguments: iconCacheEnabled becomes local and jsonEnabled becomes
     * json.
     */
    public void backupApp(AppInfo app, CloudAppHelper.BackupCallback cb) {
        backupAppFiles(app, CloudAppHelper.iconCacheEnabled, CloudAppHelper.jsonEnabled, cb);
    }

    /**
     * Uploads up to four files per app. Slot order is 0 APK, 1 data archive, 2 icon, 3 JSON, and
     * names, files and gdriveFiles must stay aligned; "com.example" gives "com.example.apk" and so
     * on. If no APK can be produced, it reports failure through notifyFlag and returns early.
     */
    public void backupAppFiles(AppInfo appInfo, boolean local, boolean json, CloudAppHelper.BackupCallback cb) {
        String[] names = {
                appInfo.packageName + ".apk",
                appInfo.packageName + ".tar.gz",
                appInfo.packageName + ".png",
                appInfo.packageName + ".json"
        };

        boolean success = false;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        File apkFile = appInfo.getApkFile(sp);
        File tarFile = appInfo.getDataFile(sp);
        File iconFile = new File(APP_DATA_DIR, names[2]);
        File jsonFile = new File(APP_DATA_DIR, names[3]);

        File[] files = new File[]{apkFile, tarFile, iconFile, jsonFile};
        DriveFile[] gdriveFiles = new DriveFile[names.length];

        // tempBackup marks a run that must remove the APK and archive afterwards. It is decided
        // before the copy below, so it applies when iconCacheEnabled is set and the APK had to be
        // produced.
        boolean tempBackup = false;
        if (CloudAppHelper.iconCacheEnabled && !apkFile.exists()) {
            tempBackup = true;
        }

        boolean deleteWhenFinished = false;
        // Reports the four local paths before any file is created or copied.
        CloudAppHelper.notifyFiles(cb, appInfo, files);
        if (!apkFile.exists()) {
            // A successful root copy marks the APK as newly made. Nothing has been staged at this
            // point, so the early return needs no cleanup.
            if (AppUtils.copyApkWithRoot(context, appInfo, apkFile).isSuccess()) {
                deleteWhenFinished = true;
            } else {
                CloudAppHelper.notifyFlag(cb, appInfo, false);
                return;
            }
        }
        // The archive is created only when it is missing and json is set; otherwise an absent
        // archive is simply not uploaded below.
        if (!tarFile.exists() && json)
            AppUtils.backupAppDataExcluding(context, appInfo, tarFile, true);
        // Broadcasts a freshly copied APK only when local is false. Through backupApp, that means
        // iconCacheEnabled is off, which also leaves tempBackup false, so the copied APK is kept.
        if (deleteWhenFinished && !local)
            cloudManager.broadcastBackupComplete(apkFile);
        // An existing icon file is reused, while the JSON descriptor is always rewritten.
        if (!iconFile.exists())
            cloudManager.saveIcon(appInfo, iconFile);
        cloudManager.saveJson(appInfo, jsonFile);

        try {
            // A null folder id skips the upload; success stays false while cleanup and the final
            // flag still run.
            String appFolderId = DriveClient.createAppFolder(driveApi);
            if (appFolderId != null) {
                synchronized (CACHED_APPS_LOCK) {
                    cachedApps = DriveClient.listFiles(driveApi, appFolderId);
                }
                if (cachedApps != null) {
                    // Matches remote titles exactly against the four names; if a title repeats,
                    // the last match in the listing fills the slot.
                    for (DriveFile gf : cachedApps) {
                        for (int i = 0; i < names.length; i++) {
                            if (gf.title.equals(names[i])) {
                                gdriveFiles[i] = gf;
                            }
                        }
                    }

                    for (int i = 0; i < names.length; i++) {
                        // Progress counts slots 1 to 4, including slots that are then skipped.
                        CloudAppHelper.notifyProgress(cb, files[i], i + 1);
                        // A slot is uploaded only if its local file exists, and the archive only
                        // when json is set. An existing remote file is updated in place; otherwise
                        // a new one is created.
                        if (files[i].exists()
                                && (!(files[i] == tarFile) || json)) {
                            if (gdriveFiles[i] == null) {
                                gdriveFiles[i] = DriveClient.uploadFile(driveApi, appFolderId, files[i]);
                            } else {
                                DriveFile file = gdriveFiles[i];
                                gdriveFiles[i] = DriveClient.updateFile(driveApi, file.fileId,
                                        file.title, file.description, file.mimeType,
                                        files[i].getAbsolutePath(), false);
                            }
                        }
                    }
                    // Posts the slot array as it stands, so a slot that was neither matched nor
                    // uploaded stays null.
                    HANDLER.post(new UploadedNotifier(this, appInfo, gdriveFiles));
                    success = true;
                }
            }
        } catch (Exception e) {
            // Any failure, even partway through the slots, leaves success false and posts no
            // notifier, but cleanup and the final flag still run.
            e.printStackTrace();
        }

        // The staged icon and JSON are always removed. The APK and archive are removed only when
        // tempBackup was set, and the archive then goes whether or not it existed before: with
        // iconCacheEnabled on and no APK at the start, the root-copied APK is deleted after the
        // upload.
        iconFile.delete();
        jsonFile.delete();
        if (tempBackup) {
            apkFile.delete();
            tarFile.delete();
        }
        CloudAppHelper.notifyFlag(cb, appInfo, success);
    }

    /**
     * Deletes each non-null file id in slot order apk, archive, icon, json, and tries every one
     * even after a failure. It returns true only if all attempted deletions succeeded, because a
     * null id counts as deleted: with no archive and three successful deletions it returns true.
     * Only in that case is a DeletedNotifier posted.
     */
    public boolean deleteApp(CloudApp app) {
        boolean ret = false;
        String[] fileIds = {
                app.apkPath,
                app.tarPath,
                app.iconPath,
                app.jsonPath
        };
        boolean[] deleteFlags = new boolean[]{
                true,
                true,
                true,
                true
        };

        for (int i = 0; i < fileIds.length; i++) {
            if (fileIds[i] != null) deleteFlags[i] = DriveClient.deleteFile(driveApi, fileIds[i]);
        }

        if (deleteFlags[0] && deleteFlags[1] && deleteFlags[2] && deleteFlags[3]) {
            ret = true;
        }

        if (ret) HANDLER.post(new DeletedNotifier(this, app));
        return ret;
    }

    /**
     * Installs the APK if app.downloaded, then restores the data archive if app.dataDownloaded,
     * and returns {apkInstalled, dataRestored}. If the APK download fails, it posts onFinished and
     * returns {false, false} at once, with no data step or cleanup.
     */
    public boolean[] restoreApp(CloudApp app, AppListener listener) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        File apk = AppUtils.getApkBackupFile(sp, app.system, app.packageName);
        File data = AppUtils.getTarBackupFile(sp, app.packageName);
        // Existence is recorded before downloading, so only files that this call creates are
        // deleted or broadcast afterwards.
        boolean apkExists = apk.exists();
        boolean dataExists = data.exists();

        // driveFileIds holds download URLs, as filled in by loadApps and UploadedNotifier, in slot
        // order apk, archive, icon, json.
        String apkId = app.driveFileIds[0];
        String dataId = app.driveFileIds[1];

        // Posted before any work, so onStarted runs ahead of the later callbacks on the handler's
        // thread.
        notifyStarted(listener, app);

        boolean apkStatus = false, dataStatus = false;
        try {
            if (app.downloaded) {
                File parent = apk.getParentFile();
                // Creates missing parent directories so the download has a place to write.
                if (parent != null && !parent.exists()) parent.mkdirs();

                if (DriveClient.downloadFile(driveApi, apkId, apk)) {
                    // apkStatus reflects the install result, and notifyRestored is posted whether
                    // or not the install succeeded.
                    apkStatus = AppUtils.installApk(apk.getAbsolutePath()).isSuccess();
                    notifyRestored(listener, app);
                } else {
                    notifyFinished(listener, app);
                    return new boolean[]{false, false};
                }
            }
        } catch (Exception e) {
            // An exception in the APK step is logged, and the data step still runs.
            Log.e("DriveBackupUtil", "Failed restoring " + app.apkPath, e);
        }

        try {
            if (app.dataDownloaded) {
                File parent = data.getParentFile();
                if (parent != null && !parent.exists()) parent.mkdirs();

                if (DriveClient.downloadFile(driveApi, dataId, data)) {
                    dataStatus = AppUtils.restoreAppData(context, data, new String[0]).isSuccess();

                    // Let's see if we can fix app permissions now.
                    try {
                        // Waits 100 ms before looking up the restored package. If the package is
                        // not installed or the wait is interrupted, the permission fix is skipped
                        // without any report.
                        Thread.sleep(100);
                        PackageManager pm = context.getPackageManager();
                        PackageInfo pi = pm.getPackageInfo(app.packageName, 0);
                        AppInfo app1 = new AppInfo(pi);
                        AppUtils.fixPermissions(context, app1);
                    } catch (PackageManager.NameNotFoundException | InterruptedException ignored) {
                    }

                    // Posted only after the archive downloaded, whatever the restore result was.
                    notifyRemoved(listener, app);
                }
            }
        } catch (Exception e) {

            Log.e("DriveBackupUtil", "Failed restoring " + app.apkPath, e);
        }

        // Unless verboseLogging is set, files this call downloaded are deleted, while files that
        // already existed are kept.
        if (!CloudAppHelper.verboseLogging) {
            if (!apkExists) apk.delete();
            if (!dataExists) data.delete();
        }
        // Reached with a newly downloaded APK still on disk when verboseLogging kept it; that APK
        // is then broadcast as a completed backup.
        if (!apkExists && apk.exists()) cloudManager.broadcastBackupComplete(apk);
        // Posted on every path except a failed APK download, which posts its own onFinished and
        // returns early.
        notifyFinished(listener, app);
        return new boolean[]{apkStatus, dataStatus};
    }

    /**
     * Lists the Drive app folder and builds one CloudApp for each remote .json that has a matching
     * .apk, downloading each descriptor into a cache folder. It returns the apps parsed so far
     * even when reading Drive fails partway.
     */
    public List<CloudApp> loadApps(boolean loadIcons, ListListener listener) {
        List<CloudApp> appList = new ArrayList<>();

        notifyListStarted(listener);
        try {
            String appFolderId = DriveClient.createAppFolder(driveApi);
            synchronized (CACHED_APPS_LOCK) {
                cachedApps = DriveClient.listFiles(driveApi, appFolderId);
            }

            // A null listing skips all parsing; the empty list is still reported through
            // notifyListDone and returned.
            if (cachedApps != null) {
                notifyListLoaded(listener, cachedApps);

                ImageCache imgCache = ImageCache.getInstance();
                Resources res = context.getResources();

                File externalCache = StorageUtils.getExternalCacheDir(context);
                File gdriveCache = new File(externalCache, "gdrive");
                // Descriptor downloads go into a gdrive folder under the external cache and are
                // not deleted here.
                gdriveCache.mkdirs();

                for (DriveFile gif : cachedApps) {
                    if (gif.title.endsWith(".json")) {
                        String name;
                        try {
                            // Strips the five characters of ".json": "com.example.json" gives the
                            // base name "com.example".
                            name = gif.title.substring(0, gif.title.length() - 5);
                        } catch (IndexOutOfBoundsException e) {
                            continue;
                        }

                        DriveFile apk = null, data = null, icon = null, json;
                        // Finds the sibling files by exact name; the scan stops early only at an
                        // entry that matches none of them once all three have been found.
                        for (DriveFile child : cachedApps) {
                            if (child.title.equals(name + ".apk")) {
                                apk = child;
                            } else if (child.title.equals(name + ".tar.gz")) {
                                data = child;
                            } else if (child.title.equals(name + ".png")) {
                                icon = child;
                            } else if (apk != null && data != null && icon != null) {
                                break;
                            }
                        }

                        // An entry without an APK is skipped entirely, even if its descriptor
                        // exists.
                        if (apk != null) {
                            boolean jsonStatus = false;
                            json = gif;
                            File jsonFile = new File(gdriveCache, name + ".json");
                            // The base name comes from a remote title, so a title such as
                            // "../x.json" could resolve outside the cache folder; such an entry is
                            // skipped.
                            if (!isInsideDir(gdriveCache, jsonFile)) {
                                continue;
                            }

                            try {
                                // A failed download is logged, and the entry is skipped because
                                // jsonStatus stays false.
                                jsonStatus = DriveClient.downloadFile(driveApi, json.downloadUrl, jsonFile);
                            } catch (Exception e) {
                                Log.e("DriveBackupUtil", "Failed downloading JSON from Drive", e);
                            }

                            if (jsonStatus) {
                                String jsonData = FileUtils.readFile(jsonFile);
                                if (jsonData != null) {
                                    try {
                                        // All five keys are required; a missing or mistyped key
                                        // throws JSONException, and only this app is skipped.
                                        JSONObject root = new JSONObject(jsonData);
                                        String packageName = root.getString("package_name");
                                        String label = root.getString("label");
                                        String versionName = root.getString("version_name");
                                        int versionCode = root.getInt("version_code");
                                        boolean system = root.getBoolean("system");
                                        boolean downloaded = apk != null;
                                        boolean dataDownloaded = data != null;
                                        // Size is the APK size plus the archive size, so 3000 +
                                        // 5000 gives 8000; the icon and JSON are not counted.
                                        long size = 0;
                                        if (apk != null) size += apk.size;
                                        if (data != null) size += data.size;
                                        // The entry's date is the APK's modification date.
                                        long modified = apk.modifiedDate;

                                        CloudApp.CloudProvider cp = CloudApp.CloudProvider.GoogleDrive;
                                        // Slots follow the backup order apk, archive, icon, json.
                                        // driveFileIds gets the download URLs that restoreApp
                                        // downloads from. apkPath, tarPath, iconPath and jsonPath
                                        // get the file ids that deleteApp deletes by.
                                        String[] fileIds = new String[4];
                                        CloudApp.Options options = new CloudApp.Options();
                                        options.primary = apk;
                                        options.secondary = data;
                                        options.tertiary = icon;
                                        options.quaternary = json;

                                        CloudApp capp = new CloudApp();
                                        if (apk != null) {
                                            fileIds[0] = apk.downloadUrl;
                                            capp.apkPath = apk.fileId;
                                        }
                                        if (data != null) {
                                            fileIds[1] = data.downloadUrl;
                                            capp.tarPath = data.fileId;
                                        }
                                        if (icon != null) {
                                            fileIds[2] = icon.downloadUrl;
                                            capp.iconPath = icon.fileId;
                                        }
                                        if (json != null) {
                                            fileIds[3] = json.downloadUrl;
                                            capp.jsonPath = json.fileId;
                                        }

                                        capp.provider = cp;
                                        capp.label = label;
                                        capp.packageName = packageName;
                                        capp.versionName = versionName;
                                        capp.versionCode = versionCode;
                                        capp.system = system;
                                        capp.downloaded = downloaded;
                                        capp.dataDownloaded = dataDownloaded;
                                        capp.size = size;
                                        capp.extra = options;
                                        capp.date = modified;
                                        capp.driveFileIds = fileIds;

                                        // Load icon
                                        capp.icon = imgCache.getDrawable(res, name);
                                        // The icon cache is keyed by base name, and getIcon is
                                        // tried only on a cache miss when loadIcons is set.
                                        if (loadIcons && capp.icon == null) {
                                            capp.getIcon(context);
                                        }

                                        // Each app is posted as soon as it is parsed, before the
                                        // final list.
                                        notifyAppFound(listener, capp);
                                        appList.add(capp);
                                    } catch (JSONException e) {
                                        Log.e("DriveBackupUtil", "Failed parsing JSON for " + name, e);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any other failure stops the scan, and the apps parsed so far are still returned.
            Log.e("DriveBackupUtil", "Error reading Drive", e);
        }

        // Always posted, including after an error or a null listing.
        notifyListDone(listener, appList);

        return appList;
    }

    /**
     * Compares canonical paths with a trailing separator added, so a sibling such as
     * /cache/gdrive2 does not count as inside /cache/gdrive; if canonicalization fails, it returns
     * false.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.startsWith(dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Each notify helper does nothing for a null listener; otherwise it posts its Runnable to
     * HANDLER, so the callback runs later on that handler's thread, in posting order.
     */
    private void notifyStarted(AppListener listener, CloudApp app) {
        if (listener != null) HANDLER.post(new StartedNotifier(this, listener, app));
    }

    private void notifyFinished(AppListener listener, CloudApp app) {
        if (listener != null) HANDLER.post(new FinishedNotifier(this, listener, app));
    }

    private void notifyRestored(AppListener listener, CloudApp app) {
        if (listener != null) HANDLER.post(new ErrorNotifier(this, listener, app));
    }

    private void notifyRemoved(AppListener listener, CloudApp app) {
        if (listener != null) HANDLER.post(new RemovedNotifier(this, listener, app));
    }

    private void notifyListStarted(ListListener listener) {
        if (listener != null) HANDLER.post(new ListStartedNotifier(this, listener));
    }

    private void notifyListLoaded(ListListener listener, List<DriveFile> result) {
        if (listener != null) HANDLER.post(new ListResultNotifier(this, listener, result));
    }

    private void notifyAppFound(ListListener listener, CloudApp appInfo) {
        if (listener != null) HANDLER.post(new AppFoundNotifier(this, listener, appInfo));
    }

    private void notifyListDone(ListListener listener, List<CloudApp> result) {
        if (listener != null) HANDLER.post(new ListLoadedNotifier(this, listener, result));
    }

}
