/*
 * Wraps one app's PackageInfo, taken either from an installed package or from an APK file, and
 * derives display and backup details from it. Most getters compute a value on first call and keep
 * it in a field whose null, or -1 for numbers, marks "not yet loaded"; the load methods recompute
 * and overwrite it. Later changes on the device are therefore not seen until a load method runs
 * again. Backup file locations are built from the backup folder in preferences plus fixed
 * App_Backups subfolders. Parceling keeps only the PackageInfo, so every cached value is rebuilt
 * lazily after unparceling.
 */
package com.valdaza.apps.app.manager.types;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.format.Formatter;
import android.util.Log;

import com.valdaza.apps.app.manager.backup2.ApkParseException;
import com.valdaza.apps.app.manager.backup2.AppLoader;
import com.valdaza.apps.app.manager.backup2.AppSizeCalculator;
import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.backup2.AppUtils.BackupType;
import com.valdaza.apps.app.manager.backup2.AppUtils.InstallLocation;
import com.valdaza.apps.app.manager.icons.BitmapDecoder;
import com.valdaza.apps.app.manager.icons.ImageCache;

import java.io.File;
import java.text.SimpleDateFormat;

public class AppInfo implements Parcelable {

    // Package Info
    public PackageInfo packageInfo;
    public ApplicationInfo applicationInfo;
    /**
     * Set only by the APK constructor; it makes checkInstalled report false and isFrozen report
     * false without asking the PackageManager.
     */
    public boolean fromApkFile;
    public String packageName;
    public String sourceDir;
    public String dataDir;

    // Basic Info
    private String label;
    private Drawable icon;
    private Drawable frozenIcon;
    /**
     * Null until checkInstalled or setInstalled runs; isInstalled uses null to decide whether to
     * check.
     */
    private Boolean installed;
    private String versionName;
    /**
     * -1 means not loaded yet; getLastModified reloads only on exactly -1, so a loaded value of 0
     * stays cached.
     */
    private long lastModified = -1;
    private InstallLocation appStats;

    // Memory/Disk Info
    private long codeSize = -1;
    private long dataSize = -1;
    private long totalSize = -1;
    private long cacheSize = -1;
    private long userDataSize = -1;
    private String formattedSize;

    // Properties
    private Boolean unreadable;
    private Boolean system;
    private Boolean backup;
    private Boolean userBackup;
    private Boolean systemBackup;
    private Boolean onSdcard;
    /**
     * Marks that the dex lookup has run, so a null result is not searched for again on every call.
     */
    private Boolean pathResolved;
    private String externalPath;
    private String signature;

    public boolean selected;
    private File apkFile;
    private File dataFile;
    private long lastBackup = -1;

    public AppInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
        this.applicationInfo = packageInfo.applicationInfo;
        this.packageName = packageInfo.packageName;
        this.sourceDir = packageInfo.applicationInfo.sourceDir;
        this.dataDir = packageInfo.applicationInfo.dataDir;
    }

    /**
     * Delegates to the PackageInfo constructor with the archive's parsed info; a parse failure
     * surfaces as ApkParseException before any field is set.
     */
    public AppInfo(PackageManager pm, File apkFile, int flags) throws ApkParseException {
        this(AppLoader.getArchiveInfo(pm, apkFile, flags));
        this.fromApkFile = true;
    }

    /** Get icon if already loaded */
    public Drawable getIcon() {
        return icon;
    }

    /** Get frozen icon if already loaded */
    public Drawable getFrozenIcon() {
        return frozenIcon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setInstalled(Boolean installed) {
        this.installed = installed;
    }

    public Boolean getInstalled() {
        return installed;
    }

    public Drawable loadIcon(Context context) {
        return loadIcon(context.getResources(), context.getPackageManager());
    }

    /**
     * Looks the package name up in the shared ImageCache first; on a miss it decodes the icon and
     * stores it, so later instances for the same package reuse the bitmap. The icon field is
     * overwritten either way.
     */
    public Drawable loadIcon(Resources res, PackageManager pm) {
        ImageCache ic = ImageCache.getInstance();
        Bitmap bitmap = ic.getBitmap(packageName);
        if (bitmap != null) {
            icon = new BitmapDrawable(res, bitmap);
        } else {
            icon = BitmapDecoder.decodeIcon(res, pm, applicationInfo);
            ic.putDrawable(packageName, icon);
        }
        return icon;
    }

    public Drawable getOrLoadIcon(Resources res, PackageManager pm) {
        if (icon == null)
            loadIcon(res, pm);
        return icon;
    }

    public Drawable getOrLoadIcon(Context context) {
        if (icon == null)
            loadIcon(context);
        return icon;
    }

    /** Load frozen icon */
    public Drawable loadFrozenIcon(Resources res, PackageManager pm) {
        try {
            Drawable cached = ImageCache.getInstance().getDrawable(res, packageName + "::frozen");
            if (cached != null)
                frozenIcon = cached;
            frozenIcon = new BitmapDrawable(res, BitmapDecoder.freeze(((BitmapDrawable) getOrLoadIcon(res, pm)).getBitmap()));
        } catch (OutOfMemoryError e) {
            Log.e("AppInfo", "Error loading frozen icon for " + packageName);
        } catch (Exception e) {
            Log.e("AppInfo", "Error loading frozen icon for " + packageName);
        }
        return frozenIcon;
    }

    public Drawable getOrLoadFrozenIcon(Resources res, PackageManager pm) {
        if (frozenIcon == null)
            loadFrozenIcon(res, pm);
        return frozenIcon;
    }

    public void setFrozenIcon(Drawable icon) {
        frozenIcon = icon;
    }

    public InstallLocation loadAppStats(Context c) {
        appStats = AppUtils.getInstallLocation(c, applicationInfo);
        return appStats;
    }

    public InstallLocation getAppStats(Context c) {
        if (appStats == null)
            loadAppStats(c);
        return appStats;
    }

    /**
     * An installed package counts whether it is enabled or disabled; an archive is never
     * installed. The result is cached for isInstalled.
     */
    public boolean checkInstalled(PackageManager pm) {
        if (fromApkFile)
            installed = false;
        else
            installed = AppUtils.isPackageEnabled(packageInfo, pm) || AppUtils.isPackageDisabled(packageInfo, pm);
        return installed;
    }

    /** Is the app installed but disabled (frozen) */
    public boolean isFrozen(PackageManager pm) {
        // Not cached: each call asks the PackageManager again.
        return !fromApkFile && AppUtils.isPackageDisabled(packageInfo, pm);
    }

    /** Is the app currently installed */
    public boolean isInstalled(PackageManager pm) {
        if (installed == null)
            checkInstalled(pm);
        return installed;
    }

    public String loadLabel(PackageManager pm) {
        label = applicationInfo.loadLabel(pm).toString();
        return label;
    }

    public String getLabel(PackageManager pm) {
        if (label == null)
            loadLabel(pm);
        return label;
    }

    public String loadVersionName() {
        versionName = AppUtils.getVersionName(packageInfo);
        return versionName;
    }

    public String getVersionName() {
        if (versionName == null)
            loadVersionName();
        return versionName;
    }

    /**
     * Cached from AppUtils.getShortVersionName on first call.
     */
    public String getSignature() {
        if (signature == null)
            signature = AppUtils.getShortVersionName(packageInfo);
        return signature;
    }

    /**
     * The last time package was updated.
     */
    @TargetApi(9)
    public long loadLastModified() {
        // lastUpdateTime exists only from API 9; when it is unavailable or not positive, the APK
        // file's modification time is used instead, which is 0 if the file is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
            lastModified = packageInfo.lastUpdateTime;
        if (lastModified <= 0)
            lastModified = new File(sourceDir).lastModified();
        return lastModified;
    }

    @TargetApi(9)
    public long getLastModified() {
        if (lastModified == -1)
            loadLastModified();
        return lastModified;
    }

    /**
     * The last update time formatted with the given pattern.
     * 
     * @return <code>String</code>: the formatted date
     */
    public String formatLastModified(String format) {
        // Uses the default locale; an invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(getLastModified());
    }

    public boolean isUnreadable() {
        if (unreadable == null)
            unreadable = !new File(sourceDir).canRead();
        return unreadable;
    }

    /** Is this app a system app */
    public boolean isSystem() {
        if (system == null) {
            // For a backup the answer comes from whether the APK sits under the system_apps backup
            // folder, not from the ApplicationInfo flags.
            if (isBackup())
                system = sourceDir.contains("/App_Backups/system_apps");
            else
                system = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        }
        return system;
    }

    /** Is this app installed on the sdcard */
    public boolean isOnSdcard() {
        if (onSdcard == null)
            onSdcard = (applicationInfo.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0;
        return onSdcard;
    }

    public String getExternalPath() {
        if (pathResolved == null) {
            pathResolved = true;
            File f = AppUtils.findDexFile(sourceDir);
            if (f != null)
                externalPath = f.getAbsolutePath();
        }
        return externalPath;
    }

    public long getCodeSize() {
        // Measures the single file at sourceDir.
        if (codeSize == -1)
            codeSize = AppSizeCalculator.getFileSize(sourceDir);
        return codeSize;
    }

    public long getDataSize() {
        if (dataSize == -1)
            this.dataSize = AppSizeCalculator.getDirSize(sourceDir);
        return dataSize;
    }

    public long getTotalSize() {
        // Calls both size getters, so it also fills their caches.
        if (totalSize == -1)
            totalSize = getCodeSize() + getDataSize();
        return totalSize;
    }

    public String getFormattedSize(Context context) {
        // Backups show the combined size of their backup files; the string is cached, so later
        // size changes do not alter it.
        if (formattedSize == null) {
            if (isBackup())
                formattedSize = Formatter.formatFileSize(context, getBackupSize(PreferenceManager.getDefaultSharedPreferences(context)));
            else
                formattedSize = Formatter.formatFileSize(context, getTotalSize());
        }
        return formattedSize;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** Is it an app from the backup folder */
    public boolean isBackup() {
        if (backup == null) {
            // A plain substring test, e.g. "/sdcard/App_Backups/user_apps/a.apk" counts as a
            // backup.
            if (sourceDir.contains("/App_Backups"))
                backup = true;
            else
                backup = false;
        }
        return backup;
    }

    public BackupType getBackupState(SharedPreferences prefs) {
        boolean apk, data;
        apk = getApkFile(prefs).exists();
        data = getDataFile(prefs).exists();
        // Only the APK decides whether anything is backed up: APK and data give Apk_and_Data, APK
        // alone gives Apk, and data alone gives None.
        return apk && data ? BackupType.Apk_and_Data : apk ? BackupType.Apk : BackupType.None;
    }

    public BackupType getBackupState(Context c) {
        return getBackupState(PreferenceManager.getDefaultSharedPreferences(c));
    }

    public File getApkFile(SharedPreferences prefs) {
        // Cached on first call, so a later change of the backup folder preference is not picked
        // up. Example: folder "/sdcard", user app "com.x" gives
        // /sdcard/App_Backups/user_apps/com.x.apk.
        if (apkFile == null) {
            String backupFolder = AppUtils.getBackupFolder(prefs);
            if (isSystem())
                apkFile = new File(new File(backupFolder + "/App_Backups/system_apps"), packageName + ".apk");
            else
                apkFile = new File(backupFolder + "/App_Backups/user_apps", packageName + ".apk");
        }
        return apkFile;
    }

    public File getDataFile(SharedPreferences prefs) {
        if (dataFile == null) {
            String backupFolder = AppUtils.getBackupFolder(prefs);
            dataFile = new File(new File(backupFolder + "/App_Backups/app_data"), packageName + ".tar.gz");
        }
        return dataFile;
    }

    /** Is it an app from the user backup folder */
    public boolean isUserBackup() {
        if (userBackup == null)
            userBackup = sourceDir.contains("/App_Backups/user_apps");
        return userBackup;
    }

    /** Is it an app from the system backup folder */
    public boolean isSystemBackup() {
        if (systemBackup == null)
            systemBackup = sourceDir.contains("/App_Backups/system_apps");
        return systemBackup;
    }

    /**
     * Adds the lengths of whichever backup files exist; 0 when neither does.
     */
    public long getBackupSize(SharedPreferences prefs) {
        long size = 0;
        File apkFile = getApkFile(prefs);
        File dataFile = getDataFile(prefs);
        if (apkFile.exists())
            size += apkFile.length();
        if (dataFile.exists())
            size += dataFile.length();
        return size;
    }

    public int getUid(PackageManager pm) {
        int uid = applicationInfo.uid;
        // A uid of -1 or 0 is treated as unknown and re-read from the PackageManager; if the
        // package is not installed the exception is ignored and the original value is returned.
        if (uid == -1 || uid == 0) {
            try {
                uid = pm.getApplicationInfo(packageName, 0).uid;
            } catch (NameNotFoundException ignored) {

            }
        }
        return uid;
    }

    public String getUidString(PackageManager pm) {
        return Integer.toString(getUid(pm));
    }

    public String getDataDir() {
        // Falls back to the conventional data path when ApplicationInfo gave none.
        if (dataDir == null)
            dataDir = "/data/data/" + packageName;
        return dataDir;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the PackageInfo is written; CREATOR reads it back and rebuilds through the
        // PackageInfo constructor, so fromApkFile, selection and cached values are not restored.
        dest.writeParcelable(packageInfo, 0);
    }

    public static final Parcelable.Creator<AppInfo> CREATOR = new AppInfoCreator();

}
