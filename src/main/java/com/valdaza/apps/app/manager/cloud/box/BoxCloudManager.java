/*
 * Loads the list of app backups kept in one folder on Box.com and turns each into a CloudApp for a
 * Listener. loadBackups first makes sure the folder is known, creating it and calling itself again
 * if needed, then lists it. collectBackups groups the listed files by base name, downloadBackup
 * fetches each JSON description into the local cache, and parseBackup reads it on its own thread.
 * apps, downloadStatus and finished are shared between those workers and are only changed while
 * holding the manager's lock. markDone counts finished backups and posts onAppsLoaded once per
 * load through the static handler.
 */
package com.valdaza.apps.app.manager.cloud.box;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.app.manager.icons.ImageCache;
import com.valdaza.apps.box.BoxHelper;
import com.valdaza.apps.util.file.FileUtils;
import com.valdaza.apps.util.file.StorageUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BoxCloudManager {

    /**
     * Created at class load with the no-argument constructor, so it posts to the looper of the
     * thread that first loads this class; the posted onAppFound and onAppsLoaded calls run there.
     */
    static final Handler handler = new Handler();

    private BoxHelper provider;
    Context context;
    /**
     * Directory named box.com under the external cache; each backup's JSON is downloaded here as
     * its base name plus .json.
     */
    private File cacheDir;
    Listener listener;
    List<CloudApp> apps;
    /**
     * The backup folder, null until createFolder succeeds; once set, loadBackups skips creation
     * and goes straight to listing.
     */
    com.box.androidlib.DAO.BoxFolder folder;
    ImageCache iconLoader;
    /**
     * Maps a backup's base name to true once its download or parse is over; a name with no entry
     * counts as still pending.
     */
    HashMap<String, Boolean> downloadStatus;
    /**
     * Set when creating the folder failed with an IO error; while folder is still null, every
     * later loadBackups call then reports onFailed at once.
     */
    boolean createFailed;
    /**
     * Set when onAppsLoaded has been posted for the current load, so later workers skip posting it
     * again.
     */
    boolean finished;
    /**
     * Backups found by the latest listing; hasPendingDownloads checks each of their names in
     * downloadStatus.
     */
    private List<BackupEntry> backups;

    public BoxCloudManager(BoxHelper provider) {
        this.provider = provider;
        context = provider.getContext();
        cacheDir = new File(StorageUtils.getExternalCacheDir(context), "box.com");
        iconLoader = ImageCache.getInstance();
        downloadStatus = new HashMap<>();
        apps = new ArrayList<>();
        cacheDir.mkdirs();
    }

    /**
     * Resets the state of any earlier load and starts a new one; results arrive only through the
     * given listener, which replaces any earlier one.
     */
    public void loadBackups(final Listener listener) {
        final com.box.androidlib.Box client = provider.getBoxClient();
        final String authToken = provider.getAuthToken();

        this.listener = listener;
        // A fresh list is made rather than cleared, so a list already handed to onAppsLoaded by an
        // earlier load is not changed; the lock is the same one markDone and the parse threads
        // use.
        synchronized (this) {
            finished = false;
            apps = new ArrayList<>();
            downloadStatus.clear();
        }
        if (folder == null && createFailed) {
            this.listener.onFailed();
        } else if (folder == null) {
            provider.getBoxClient().createFolder(provider.getAuthToken(), 0, CloudBackupTask.boxFolderName, false, new com.box.androidlib.ResponseListeners.CreateFolderListener() {

                @Override
                public void onIOException(IOException e) {
                    Log.e("Box.com", "Failed creating " + CloudBackupTask.boxFolderName, e);
                    createFailed = true;
                    BoxCloudManager.this.listener.onFailed();
                }

                @Override
                public void onComplete(com.box.androidlib.DAO.BoxFolder res, String status) {
                    Log.d("Box.com", "Created " + CloudBackupTask.boxFolderName + " on Box.com"
                            + " (status:" + status + ")");
                    // Caching the folder makes the recursive call below take the listing branch
                    // instead of creating the folder again.
                    folder = res;
                    loadBackups(BoxCloudManager.this.listener);
                }
            });
        } else {
            Log.d("Box.com", "Listing " + CloudBackupTask.boxFolderName + " on Box.com" + " ...");
            boolean onelevel = true;
            boolean showPathIds = true;
            boolean showPathNames = true;

            // All three flags are true, so the request asks for the one-level listing with path
            // ids and path names.
            client.getAccountTree(authToken, folder.getId(), new String[] {
                    onelevel ? "onelevel" : null,
                    showPathIds ? "show_path_ids" : null,
                    showPathNames ? "show_path_names" : null
            }, new com.box.androidlib.ResponseListeners.GetAccountTreeListener() {
                @Override
                public void onIOException(IOException e) {
                    Log.e("Box.com", "Failed listing " + CloudBackupTask.boxFolderName, e);
                    BoxCloudManager.this.listener.onFailed();
                }

                @Override
                public void onComplete(com.box.androidlib.DAO.BoxFolder res, String status) {
                    Log.d("Box.com", "folder: " + res.getFolderName() + " status: " + status);
                    // Any status other than listing_ok is treated as a failure even though the
                    // call completed.
                    if (!status.equals("listing_ok")) {
                        BoxCloudManager.this.listener.onFailed();
                    } else {
                        collectBackups(res);
                    }
                }
            });
        }
    }

    /**
     * Each entry whose getFileName() ends in .json starts a backup. Companions match the same base plus
     * .apk, .tar.gz or .png. Example: "app.json" gives base "app" (8 - 5 = 3 chars) and pairs with
     * "app.apk".
     */
    private void collectBackups(com.box.androidlib.DAO.BoxFolder res) {
        com.box.androidlib.DAO.BoxFile iconFile, apkFile, tarFile, jsonFile;
        backups = new ArrayList<>();
        for (com.box.androidlib.DAO.BoxFile f : res.getFilesInFolder()) {
            if (!f.getFileName().endsWith(".json")) {
                continue;
            }
            String name;
            // A file named exactly .json gives an empty base, so its companions would be .apk,
            // .tar.gz and .png.
            try {
                int len = f.getFileName().length() - 5;
                name = f.getFileName().substring(0, len);
            } catch (IndexOutOfBoundsException e) {
                continue;
            }
            jsonFile = f;
            iconFile = apkFile = tarFile = null;
            // The whole listing is scanned again for each JSON file, so the work grows with the
            // square of the file count.
            for (com.box.androidlib.DAO.BoxFile file : res.getFilesInFolder()) {
                String fName = file.getFileName();
                if (fName.equals(name + ".apk")) {
                    apkFile = file;
                } else if (fName.equals(name + ".tar.gz")) {
                    tarFile = file;
                } else if (fName.equals(name + ".png")) {
                    iconFile = file;
                } else if (apkFile != null) {
                    if (tarFile != null) {
                        // stop searching once all companion files are found
                        if (iconFile != null) {
                            break;
                        }
                    }
                }
            }
            // Only the APK is required; a backup without a tar.gz or png goes on with null in
            // those slots.
            if (apkFile == null) {
                Log.d("Box.com", "APK file missing for " + name + " Box.com backup");
                continue;
            }
            File json = new File(cacheDir, name + ".json");
            // parseBackup depends on this order: JSON, APK, tar.gz, icon.
            com.box.androidlib.DAO.BoxFile[] files = new com.box.androidlib.DAO.BoxFile[] {
                    jsonFile, apkFile, tarFile, iconFile
            };
            backups.add(new BackupEntry(name, files, json));
        }

        // hasPendingDownloads treats an empty list as pending, so markDone could never finish an
        // empty load; it is reported here directly instead of through the handler.
        if (backups.isEmpty()) {
            this.listener.onAppsLoaded(apps);
        } else {
            for (BackupEntry backup : backups) {
                downloadBackup(backup);
            }
        }
    }

    /**
     * Downloads the backup's JSON file, files[0], to its cache path; every outcome ends in
     * markDone for this name, either here or at the end of parseBackup.
     */
    private void downloadBackup(final BackupEntry backup) {
        Log.d("Box.com", "Reading data for " + backup.name);
        provider.getBoxClient().download(provider.getAuthToken(), backup.files[0].getId(), backup.jsonFile, null, new com.box.androidlib.ResponseListeners.FileDownloadListener() {

            @Override
            public void onIOException(IOException e) {
                // A failed download counts as finished, so the load can still complete without
                // this backup.
                markDone(backup.name);
            }

            @Override
            public void onComplete(String status) {
                // Other statuses count as finished at once. download_ok is marked done after parsing.
                if (!status.equals("download_ok")) {
                    markDone(backup.name);
                }
                if (status.equals("download_ok")) {
                    parseBackup(backup.name, backup.jsonFile, backup.files);
                } else if (status.equals("download_cancelled")) {}
            }

            @Override
            public void onProgress(long totalBytesDownloaded) {}

        });

    }

    /** Marks a backup done and posts onAppsLoaded once, when nothing is pending. */
    private synchronized void markDone(String name) {
        downloadStatus.put(name, true);
        // finished keeps later calls from posting again; with two backups, the first markDone sees
        // the second still pending, and the second finds none pending and posts.
        if (!finished && !hasPendingDownloads()) {
            finished = true;
            // Captures the current list so the posted call delivers this load's apps even if
            // loadBackups replaces apps before the runnable runs.
            final List<CloudApp> loaded = apps;
            handler.post(new Runnable() {

                @Override
                public void run() {
                    listener.onAppsLoaded(loaded);
                }
            });
        }
    }

    /** Returns true while any backup has not finished downloading, or parsing after download_ok. */
    final boolean hasPendingDownloads() {
        // With no backups nothing can be waited on, yet this reports pending, so markDone never
        // posts for an empty list.
        if (backups == null || backups.isEmpty()) {
            return true;
        }
        for (BackupEntry backup : backups) {
            Object status = downloadStatus.get(backup.name);
            // Only a stored true counts as finished; a missing entry or a stored false keeps the
            // load pending.
            if (status == null || status instanceof Boolean && (Boolean) status == false) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the downloaded JSON on a new thread and builds a CloudApp from it plus the Box file
     * data; whatever happens with the file or the JSON, markDone runs at the end for backupName.
     */
    final void parseBackup(final String backupName, final File jsonFile, final com.box.androidlib.DAO.BoxFile[] files) {
        new Thread() {
            public void run() {
                Looper.prepare();
                String data = FileUtils.readFile(jsonFile);
                // If the cached file can't be read, no app is added but the backup still counts as
                // done.
                if (data != null) {
                    try {
                        com.box.androidlib.DAO.BoxFile jsonFile = files[0];
                        com.box.androidlib.DAO.BoxFile apkFile = files[1];
                        com.box.androidlib.DAO.BoxFile tarFile = files[2];
                        com.box.androidlib.DAO.BoxFile iconFile = files[3];

                        JSONObject json = new JSONObject(data);
                        // Each of these keys must be present with the right type; otherwise a
                        // JSONException skips the app, and markDone still runs afterwards.
                        String pkgName = json.getString("package_name");
                        String appName = json.getString("label");
                        String versName = json.getString("version_name");
                        int versCode = json.getInt("version_code");
                        boolean system = json.getBoolean("system");

                        boolean apkDownloaded = apkFile != null;
                        boolean dataDownloaded = tarFile != null;

                        // Size is the APK plus the tar.gz when present; a 1000-byte APK with a
                        // 500-byte tar.gz gives 1500.
                        long size = 0;
                        if (apkFile != null) {
                            size += apkFile.getSize();
                        }
                        if (tarFile != null) {
                            size += tarFile.getSize();
                        }
                        // collectBackups drops any backup without an APK, so files[1] is set for
                        // the entries it builds.
                        long date = apkFile.getDate();

                        final CloudApp a = new CloudApp();
                        a.provider = CloudApp.CloudProvider.Box;
                        a.label = appName;
                        a.packageName = pkgName;
                        a.versionName = versName;
                        a.versionCode = versCode;
                        a.system = system;
                        a.downloaded = apkDownloaded;
                        a.dataDownloaded = dataDownloaded;
                        a.size = size;
                        // extra keeps the four Box files in BackupEntry order.
                        a.extra = files;
                        a.date = date;
                        // The icon is looked up in the shared image cache by the backup's base
                        // name.
                        a.icon = iconLoader.getDrawable(context.getResources(), backupName);

                        if (apkFile != null) {
                            // The path fields hold getId() written as a decimal string.
                            a.apkPath = Long.toString(apkFile.getId());
                            a.appSize = apkFile.getSize();
                        }
                        if (tarFile != null) {
                            a.tarPath = Long.toString(tarFile.getId());
                            a.dataSize = tarFile.getSize();
                        }
                        if (iconFile != null) {
                            a.iconPath = Long.toString(iconFile.getId());
                            a.cacheSize = iconFile.getSize();
                        }
                        if (jsonFile != null) {
                            a.jsonPath = Long.toString(jsonFile.getId());
                            a.obbSize = jsonFile.getSize();
                        }

                        // Several parse threads can run at once, so adds happen under the manager
                        // lock that markDone also holds.
                        synchronized (BoxCloudManager.this) {
                            apps.add(a);
                        }
                        Log.d("Box.com", "Added " + appName + " to list");
                        // Posted before markDone below, and the handler runs posts in order, so
                        // this onAppFound reaches the listener ahead of any onAppsLoaded that
                        // markDone triggers.
                        handler.post(new Runnable() {

                            @Override
                            public void run() {
                                listener.onAppFound(a);
                            }
                        });
                    } catch (JSONException e) {
                        Log.e("Box.com", "Failed parsing JSON for " + backupName, e);
                    }
                }
                markDone(backupName);
            };
        }.start();
    }

    /**
     * onAppFound comes once for each parsed backup, onAppsLoaded once per load, and onFailed when
     * creating or listing the folder fails.
     */
    public interface Listener {

        public void onAppFound(CloudApp app);

        public void onAppsLoaded(List<CloudApp> apps);

        public void onFailed();
    }

    /**
     * One backup found in the listing: its base name, its Box files and the local path its JSON is
     * downloaded to.
     */
    static class BackupEntry {

        public String name;

        public com.box.androidlib.DAO.BoxFile[] files;

        public File jsonFile;

        public BackupEntry(String name, com.box.androidlib.DAO.BoxFile[] files, File json) {
            this.name = name;
            this.files = files;
            this.jsonFile = json;
        }
    }
}
