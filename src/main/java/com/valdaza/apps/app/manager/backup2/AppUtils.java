package com.valdaza.apps.app.manager.backup2;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.root.BinaryFinder;
import com.valdaza.apps.root.Remounter;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.root.shell.Shell;
import com.valdaza.apps.root.shell.Shell.ShellResult;
import com.valdaza.apps.task.manager.util.TaskUtil;
import com.jrummyapps.library.res.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipFile;

import org.xmlpull.v1.XmlPullParserException;

public class AppUtils {
    public enum BackupType {
        None(R.drawable.warning),
        Apk(R.drawable.android_guy),
        Apk_and_Data(R.drawable.android_folder);

        private int mIconRes;

        BackupType(int iconRes) {
            mIconRes = iconRes;
        }

        public int getIconRes() {
            return mIconRes;
        }
    }

    public enum InstallLocation {
        /**
         * The values 0, 1 and 2 are compared with the numeric installLocation attribute read from
         * a manifest in getInstallLocation. Unknown (-1) is the result for every failure or
         * missing attribute.
         */
        Auto(0), Internal(1), External(2), Unknown(-1);

        private int mValue;

        InstallLocation(int location) {
            mValue = location;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * These are computed once when the class loads, from the sdcard path at that moment.
     */
    public final static String defaultBackupFolder = RootUtils.getSdcardPath() + "/App_Manager";
    public final static String rootDir = RootUtils.getSdcardPath();
    public final static File externalDataDir = new File(rootDir, "/Android/data/");

    /**
     * Result codes: 0 means same versionCode, 1 means the installed version is newer, 2 means the
     * backup is newer, 3 means not installed. Example: installed 12 and backup 10 gives 1.
     */
    public static final int compareVersion(Context context, AppInfo app) {
        int comparison;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(app.packageName, 0);
            int installedVer = packageInfo.versionCode;
            int backupVer = app.packageInfo.versionCode;
            if (installedVer == backupVer) {
                comparison = 0;
            } else if (installedVer > backupVer) {
                comparison = 1;
            } else {
                comparison = 2;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            comparison = 3; // not installed
        }
        return comparison;
    }

    public static boolean isProApp(Context context) {
        String name = context.getPackageName();
        // True only for these two exact package names.
        return (name.equals("com.example.liberty.toolboxpro") || name
                .equals("com.example.app.manager"));
    }

    /**
     * Show premium dialog
     *
     * @param context used to create dialog
     */
    public static void showPremiumDialog(Context context) {
        AssetManager assets = context.getAssets();
        ThemedDialog premiumDialog = new DialogBuilder(context).setCancelable2(false)
                .setIconRes(R.drawable.ic_action_google_play)
                .setTitleRes(R.string.dt_premium_version)
                .setTitleTypefaceFromAsset(assets, "fonts/Roboto-Regular.ttf")
                .setBodyTypefaceFromAsset(assets, "fonts/Roboto-Light.ttf")
                .setMessage(
                        context.getText(R.string.dm_premium_app_manager_required)
                                .toString())
                .setNegativeButton(R.string.db_close,
                        ThemedDialog.noOpClickListener)
                .setPositiveButton(R.string.db_upgrade, new MarketLinkClickListener(context)).create();

        premiumDialog.getMessageView().setText(
                context.getText(R.string.dm_premium_app_manager_required));

        premiumDialog.show();
    }

    /**
     * Shows the premium dialog once
     *
     * @param context used to create dialog
     * @return true if this is not the pro app, false otherwise
     */
    public static boolean showPremiumPromptOnce(Context context, String preference) {
        if (!isProApp(context)) {
            SharedPreferences prefs = PreferenceManager
                    .getDefaultSharedPreferences(context);
            // The preference defaults to true, so only the first call shows the dialog. commit
            // writes false before the dialog opens. True is returned for every non-pro app, even
            // when the dialog is not shown again.
            if (prefs.getBoolean(preference, true)) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean(preference, false);
                editor.commit();
                showPremiumDialog(context);
            }
            return true;
        }
        return false;
    }

    public static File getTarBackupFile(SharedPreferences prefs, String desiredName) {
        String backupFolder = getBackupFolder(prefs);
        // Example: with the default folder and name foo, this gives
        // <sdcard>/App_Manager/App_Backups/app_data/foo.tar.gz.
        File backupPath = new File(backupFolder, "/App_Backups/app_data");
        return new File(backupPath, desiredName + ".tar.gz");
    }

    public static File getApkBackupFile(SharedPreferences prefs, boolean isSystem,
                                        String desiredName) {
        File apkBackup;
        String backupFolder = getBackupFolder(prefs);
        // System apps and user apps are kept in separate folders, system_apps and user_apps, under
        // App_Backups.
        if (isSystem) {
            File path = new File(backupFolder, "/App_Backups/system_apps");
            apkBackup = new File(path, desiredName + ".apk");
        } else {
            File path = new File(backupFolder, "/App_Backups/user_apps");
            apkBackup = new File(path, desiredName + ".apk");
        }
        return apkBackup;
    }

    /**
     * Gets app manager backup location from preferences
     *
     * @param prefs Applications shared preferences
     * @return Folder where backups are stored
     */
    public static String getBackupFolder(SharedPreferences prefs) {
        // Falls back to <sdcard>/App_Manager when the preference was never set.
        return prefs.getString("backup_folder", defaultBackupFolder);
    }

    /**
     * Opens app settings window
     *
     * @param context Context used to start the settings Intent
     * @return false If Intent failed to fire
     */
    public static boolean openAppSettings(Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached only when no activity handles the standard action. False is returned only
            // when both intents fail.
            try {
                // Fall back to the legacy manage applications screen
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setComponent(new ComponentName("com.android.settings",
                        "com.android.settings.ManageApplications"));
                context.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                return false;
            }
        }
        return true;
    }

    /**
     * Launch an application by package name
     *
     * @param context     Used to launch intent
     * @param packageName of the Application
     */
    public static boolean launchApp(Context context, String packageName) {
        // getLaunchIntentForPackage returns null for a package without a launcher activity.
        // startActivity then throws NullPointerException, which is reported as false.
        Intent i = context.getPackageManager().getLaunchIntentForPackage(packageName);
        try {
            context.startActivity(i);
        } catch (ActivityNotFoundException | NullPointerException e) {
            return false;
        }
        return true;

    }

    /**
     * Open appDetails for to an installed package
     *
     * @param context Used to fire intents
     * @param appPkg  Package name where the details are for
     * @return True if successful, false if failed to open
     */
    public static boolean openAppDetails(Context context, String appPkg) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The extra or URI that names the package differs by API level. API 9 and above pass it as
        // the data URI, and any exception from startActivity is reported as false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", appPkg);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.FROYO) {
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("pkg", appPkg);
        } else {
            // API 9 and above
            intent.setClassName("com.android.settings",
                    "com.android.settings.applications.InstalledAppDetails");
            intent.setData(Uri.fromParts("pkg", appPkg, null));
        }
        try {
            // The intent carries FLAG_ACTIVITY_NEW_TASK, so a non-activity context can start it.
            context.startActivity(intent);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Open packageName's Google Play page
     *
     * @param context     Used to fire the market intent
     * @param packageName Used to get Google Play URL
     * @return True if successful, false if failed to open
     */
    public static boolean openMarketPage(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * Prompts uninstall of package
     *
     * @param context     Used to fire uninstall intent
     * @param packageName Package name of app you want to uninstall
     * @return True if the uninstall prompt was started, false if no activity was found
     */
    public static boolean promptUninstall(Context context, String packageName) {
        final Uri uri = Uri.parse("package:" + packageName);
        Intent it = new Intent(Intent.ACTION_DELETE, uri);
        try {
            context.startActivity(it);
        } catch (ActivityNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * Opens a file that contains an installable application, allows the user to
     * choose how to open it
     *
     * @param context Used to fire intent
     * @param file    The File to open
     * @return True if successful, false if failed
     */
    public static boolean openApkInstaller(Context context, String file) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setDataAndType(Uri.fromFile(new File(file)), "application/vnd.android.package-archive");
            context.startActivity(i);
        } catch (ActivityNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * Uninstall an app similar to default uninstall functionality, except with
     * root permissions
     *
     * @param app ApplicationInfo of application that will be uninstalled
     * @return ShellResult containing process results from uninstall attempt
     */
    public static ShellResult uninstallApp(ApplicationInfo app) {
        return uninstallAppWithRoot(false, app);
    }

    /**
     * Use pm command to remove a package, optionally keeping the data/cache dir
     *
     * @param keepData Whether or not the data folder will be preserved
     * @param app      The package you wish to delete
     * @return Return value/output of pm uninstall command
     */
    @SuppressWarnings("WeakerAccess")
    public static ShellResult uninstallAppWithRoot(boolean keepData, ApplicationInfo app) {
        // Example: keepData true for package a.b builds "pm uninstall -k 'a.b'". -k keeps the data
        // and cache directories.
        StringBuilder cmd = new StringBuilder()
                .append("pm uninstall ")
                .append(keepData ? "-k " : "")
                .append(shellQuote(app.packageName));

        // Check if app is in system dir
        if (isSystemApp(app)) {
            // For system apps, /system is remounted read/write and the APK and odex are deleted
            // before pm uninstall runs. The rm results are ignored; only the pm result is
            // returned.
            File odex = AppUtils.getOdexFile(app.sourceDir);
            String busybox = BinaryFinder.getBusyboxPath();
            Remounter.remountSystemRw();
            RootUtils.runCommand(
                    new String[]{
                            busybox + " rm " + shellQuote(app.sourceDir)
                    }
            );
            if (odex.exists()) {
                RootUtils.runCommand(
                        new String[]{
                                busybox + " rm " + shellQuote(odex)
                        }
                );
            }
        }

        // Run pm uninstall
        ShellResult result = RootUtils.runCommand(
                new String[]{
                        cmd.toString()
                }
        );

        return result;
    }

    public static ShellResult installApk(String srcPath) {
        // Always reinstalls with -r, keeping existing data. The Play Store package is recorded as
        // installer, and no location flag is passed.
        return runPmInstall(true, null, "com.android.vending", srcPath);
    }

    // Helper method to run pm install so we can move from external to internal
    public static ShellResult runPmInstall(boolean reinstall, String location, String installer,
                                           String srcPath) {
        // Flags are emitted in a fixed order: installer, location, reinstall, path. Example:
        // (true, "-s", "com.android.vending", "/x.apk") gives "pm install -i 'com.android.vending'
        // -s -r '/x.apk'". Any location other than "-s" or "-f", including null, is silently
        // dropped.
        StringBuilder cmd = new StringBuilder()
                .append("pm install ");
        if (installer != null && installer.length() > 0) {
            cmd.append("-i " + shellQuote(installer) + " ");
        }
        if (location != null && (location.equals("-s") || location.equals("-f"))) {
            cmd.append(location + " ");
        }
        if (reinstall) {
            cmd.append("-r ");
        }
        cmd.append(shellQuote(srcPath));

        return RootUtils.runCommand(new String[]{cmd.toString()});
    }

    /**
     * Copy APK file with root
     *
     * @param context Used to find helper binaries
     * @param appInfo AppInfo of app to backup
     * @param dest    File representing where you want APk copied to
     * @return ShellResults of cp command
     */
    public static ShellResult copyApkWithRoot(Context context, AppInfo appInfo, File dest) {
        // An APK under /system needs the remount before root copy commands can run on it.
        if (appInfo.sourceDir.startsWith("/system")) {
            Remounter.remountSystemRw();
        }
        String busybox = BinaryFinder.getBusyboxPath(context);
        File src = new File(appInfo.sourceDir);
        String[] commands = new String[]{
                busybox + " cp " + shellQuote(src) + " " + shellQuote(dest),
                busybox + " cp -f " + shellQuote(src) + " " + shellQuote(dest),
                "cat " + shellQuote(src) + " > " + shellQuote(dest),
                "dd if=" + shellQuote(src) + " of=" + shellQuote(dest)
        };
        File desDir = dest.getParentFile();
        // Falls back to a root mkdir -p only when Java cannot create the directory, for example
        // under a path the app cannot write. The same pattern is used in createDataBackup.
        if (!desDir.exists() && !desDir.mkdirs()) {
            RootUtils.runCommand(
                    new String[]{
                            busybox + " mkdir -p " + shellQuote(desDir)
                    }
            );
        }
        ShellResult result = null;
        if (src.canRead()) {
            // Each copy variant is tried in order until one reports success and the destination
            // file exists. If every variant fails, the result of the last attempt (dd) is
            // returned.
            for (String c : commands) {
                result = RootUtils.runSuCommand(new String[]{c});
                if (result.isSuccess() && dest.exists()) {
                    break;
                }
            }
        } else {
            for (String c : commands) {
                result = RootUtils.runCommand(new String[]{c});
                if (result.isSuccess() && dest.exists()) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Backs up app data and external data up to 32 MiB, excluding cache dirs
     *
     * @param context Used to find busybox
     * @param appInfo Info on the app you're backing up
     * @param dest    Where you want the tarball
     * @return ShellResult of the tar command
     */
    public static ShellResult backupAppData(Context context, AppInfo appInfo, File dest) {
        // 32 * 1024 * 1024 = 33,554,432 bytes. An external data dir above this size is left out of
        // the tarball.
        return createDataBackup(context, appInfo, dest, true, 32 * 1024 * 1024, new String[]{
                "cache"
        });
    }

    public static ShellResult backupAppDataExcluding(Context context, AppInfo appInfo, File dest,
                                                     boolean includeCache, String... exclude) {
        if (!includeCache) {
            String[] all = new String[exclude == null ? 1 : exclude.length + 1];
            if (exclude != null) {
                System.arraycopy(exclude, 0, all, 0, exclude.length);
            }
            all[all.length - 1] = "cache";
            exclude = all;
        }
        return createDataBackup(context, appInfo, dest, true, 32 * 1024 * 1024, exclude);
    }

    /**
     * Creates tarball of the data dir and external data dir if found
     *
     * @param context           Used to find busybox
     * @param appInfo           Info on the app you're backing up
     * @param dest              Where you want the tarball
     * @param includeExternal   Whether or not to include external data
     * @param externalSizeLimit If external data is included, and the external data dir is more than
     *                          this value, it won't be included
     * @param exclude           Relative paths to exclude, example: include "cache" if you don't want to back up cache
     *                          dirs, pass null or an empty array to exclude nothing
     * @return Return ShellResult of tar command
     */
    public static ShellResult createDataBackup(Context context, AppInfo appInfo, File dest,
                                               boolean includeExternal, long externalSizeLimit,
                                               String... exclude) {
        String busybox = BinaryFinder.getBusyboxPath(context);
        File destDir = dest.getParentFile();
        if (!destDir.exists() && !destDir.mkdirs()) {
            RootUtils.runCommand(
                    new String[]{
                            busybox + " mkdir -p " + shellQuote(destDir)
                    }
            );
        }
        // Example: busybox tar -czf '<dest>' --exclude='cache' '<dataDir>'
        // '<sdcard>/Android/data/<pkg>'. A null exclude array adds no --exclude options.
        StringBuilder cmd = new StringBuilder()
                .append(busybox + " tar -czf " + shellQuote(dest) + " ");
        if (exclude != null) {
            for (String e : exclude) {
                cmd.append("--exclude=" + shellQuote(e) + " ");
            }
        }
        cmd.append(shellQuote(appInfo.dataDir));

        // Check if we want to include external data
        if (includeExternal) {
            File externalDataDir = getAppDataDir(appInfo.packageName);
            // Check if the dir exists and doesn't exceed the limit
            boolean overFlow = externalSizeLimit > 0 &&
                    directorySize(externalDataDir, exclude) > externalSizeLimit;
            if (externalDataDir.exists() && !overFlow) {
                // Include the external data dir in tar command
                cmd.append(" " + shellQuote(externalDataDir.getAbsolutePath()));
            }
        }
        ShellResult result = RootUtils.runCommand(
                new String[]{
                        cmd.toString()
                }
        );
        return result;
    }

    private static long directorySize(File dir, String... exclude) {
        long size = 0;
        File[] files = dir.listFiles();
        // listFiles returns null for a missing or unreadable directory, which counts as size 0.
        // Exclusions are compared against the name relative to dir. For example, with dir /x the
        // child /x/cache has the relative name cache.
        if (files != null) {
            for (File file : files) {
                boolean skip = false;
                if (exclude != null) {
                    String prefix = dir.getAbsolutePath() + File.separator;
                    String relativePath = file.getAbsolutePath().replaceFirst(prefix, "");
                    for (String e : exclude) {
                        if (relativePath.equals(e)) {
                            skip = true;
                        }
                    }
                }
                if (skip) {
                    continue;
                }
                if (file.isDirectory()) {
                    size += directorySize(file);
                } else {
                    size += file.length();
                }
            }
        }
        return size;
    }

    public static ShellResult restoreAppData(Context context, File src,
                                             String... exclude) {
        String busybox = BinaryFinder.getBusyboxPath(context);
        String cmd = busybox + " tar zxvf " + shellQuote(src);
        if (exclude != null) {
            for (String e : exclude) {
                // A leading separator is stripped, so "/data/data/a.b/cache" becomes
                // "data/data/a.b/cache". This matches archive member names, which tar stores
                // without the leading slash.
                if (e.startsWith(File.separator)) {
                    e = e.substring(1);
                }
                cmd += " --exclude=" + shellQuote(e);
            }
        }
        ShellResult result = RootUtils.runCommand(new String[]{cmd});
        return result;
    }

    public static boolean restoreTarball(String srcPath, File tarFile) {
        // srcPath is placed first in the command, so it must be the path of a binary that provides
        // tar.
        String cmd = srcPath + " tar zxvf " + shellQuote(tarFile);
        ShellResult result = RootUtils.runCommand(new String[]{cmd});
        return result.isSuccess();
    }

    public static boolean restoreAppBackup(Context context, File file) {
        String cmd = BinaryFinder.getBusyboxPath(context) + " tar zxvf "
                + shellQuote(file);
        return RootUtils.runCommand(new String[]{cmd}).isSuccess();
    }

    public static boolean moveToExternal(Context context, AppInfo app) {
        boolean successful = true;

        // Returns true without doing anything when the app is already on the SD card.
        if (!app.isOnSdcard()) {
            PackageManager pkgManager = context.getPackageManager();
            File tmp = new File(context.getFilesDir(), "tmp.apk");
            File src = new File(app.sourceDir);

            if (tmp.exists()) {
                tmp.delete();
            }
            if (app.isSystem()) {
                Remounter.remountSystemRw();
            }
            if (!RootUtils.copyFile(src, tmp)) {
                Log.d("AppUtils", "Failed copying " + src + " to " + tmp);
                successful = false;
            } else {
                // 0644 lets the package installer read the copy from the app's private files dir.
                RootUtils.runCommand(
                        new String[]{
                                "chmod 0644 " + shellQuote(tmp)
                        }
                );
                if (!isValidApk(pkgManager, tmp)) {
                    Log.d("AppUtils", tmp + " is not a valid APk");
                    successful = false;
                } else {
                    // Order matters here. The copy is validated before the uninstall, so a bad
                    // copy never leaves the app removed. The uninstall passes -k so data and cache
                    // survive the reinstall below.
                    ShellResult result = uninstallAppWithRoot(true, app.applicationInfo);
                    if (!result.isSuccess()) {
                        Log.d("AppUtils", "failed to uninstall " + app.packageName);
                        successful = false;
                    } else {
                        // Reinstalls with -s (SD card), -r and the Play Store as installer.
                        // tmp.apk is deleted only on this path. If an earlier step fails, it stays
                        // until the next move call deletes it at the start.
                        result = runPmInstall(true, "-s", "com.android.vending", tmp.getAbsolutePath());

                        tmp.delete();

                        successful = result.isSuccess();
                    }
                }
            }
        }
        return successful;
    }

    public static boolean moveToInternal(Context context, AppInfo app) {
        boolean successful = true;

        // Returns true without doing anything when the app is not on the SD card.
        if (app.isOnSdcard()) {
            PackageManager pkgManager = context.getPackageManager();
            BinaryFinder.findBinary(context, "busybox");
            File tmp = new File(context.getFilesDir(), "tmp.apk");
            File src = new File(app.sourceDir);

            if (tmp.exists()) {
                tmp.delete();
            }
            if (app.isSystem()) {
                Remounter.remountSystemRw();
            }
            if (!RootUtils.copyFile(src, tmp)) {
                successful = false;
            } else {
                RootUtils.runCommand(
                        new String[]{
                                "chmod 0644 " + shellQuote(tmp)
                        }
                );
                if (!isValidApk(pkgManager, tmp)) {
                    // Copied tmp is not a valid APK
                    successful = false;
                } else {
                    ShellResult result = uninstallAppWithRoot(true, app.applicationInfo);
                    if (!result.isSuccess()) {
                        successful = false;
                    } else {
                        // Same sequence as moveToExternal but reinstalls with -f (internal
                        // storage). A failed uninstall leaves the app installed and tmp.apk in
                        // place.
                        result = runPmInstall(true, "-f", "com.android.vending", tmp.getAbsolutePath());

                        tmp.delete();
                        successful = result.isSuccess();
                    }
                }
            }
        }
        return successful;
    }

    /**
     * Disable an app
     *
     * @param packageName of the app you want to disable
     * @return ShellResult from the command
     */
    public static ShellResult disableApp(String packageName) {
        ShellResult result = RootUtils.runCommand(new String[]{"pm disable " + shellQuote(packageName)});
        return result;
    }

    public static ShellResult enableApp(String packageName) {
        ShellResult result = RootUtils.runCommand(new String[]{"pm enable " + shellQuote(packageName)});
        return result;
    }

    public static ShellResult clearAppData(String packageName) {
        String busybox = BinaryFinder.findBinary("busybox");

        // pm clear is tried first. The root rm -rf of /data/data/<pkg> runs only when pm clear
        // exits non-zero.
        String cmd = "if ! pm clear " + shellQuote(packageName) + " ; then "
                + busybox + " rm -rf " + shellQuote("/data/data/" + packageName) + " ; fi";
        ShellResult result = RootUtils.runCommand(new String[]{cmd});
        return result;
    }

    public static ShellResult clearCache(Context c, String packageName) {
        // Removes only the internal cache under /data/data/<pkg>. The external cache from
        // getAppCacheDir is not touched.
        ShellResult result = RootUtils.runCommand(new String[]{
                BinaryFinder.findBinary(c, "busybox") + " rm -rf "
                        + shellQuote("/data/data/" + packageName + "/cache")});
        return result;
    }

    /**
     * Converts app to system app with root
     * NOTE: Uninstalls the program first, to convert it back use
     * {@link #convertToUserApp(Context, AppInfo)}
     *
     * @param appInfo Info on the application you want to convert
     */
    public static boolean convertToSystemApp(Context context, AppInfo appInfo) {
        boolean successful = true;

        // Returns true without changes when the app is already a system app.
        if (appInfo.isSystem()) {
            Log.i("AppUtils", appInfo.packageName + " already is a system app.");
        } else {
            String busybox = BinaryFinder.findBinary(context, "busybox");
            File tmp = new File(context.getFilesDir(), "tmp.apk");
            File destApk = new File("/system/app/" + appInfo.packageName + ".apk");
            File tmpInSystem = new File("/system/.tmp.apk");

            ShellResult result = RootUtils.runCommand(new String[]{
                    busybox + " cp " + shellQuote(appInfo.sourceDir) + " " + shellQuote(tmp),
                    busybox + " chmod 0644 " + shellQuote(tmp)
            });

            if (!result.isSuccess() || !isValidZip(tmp.getAbsolutePath())) {
                Log.d("AppUtils", "Failed creating tmp apk file.");
                successful = false;
            } else {
                // The app is uninstalled with -k before /system is touched. If the remount or the
                // move below fails, the package stays uninstalled with its data kept, and tmp.apk
                // is left in the files dir.
                result = uninstallAppWithRoot(true, appInfo.applicationInfo);

                if (!result.isSuccess()) {
                    Log.d("AppUtils", "Failed uninstalling the app to convert");
                    successful = false;
                } else {
                    boolean mountedSystemRw = Remounter.remountSystemRw();
                    if (!mountedSystemRw) {
                        Log.d("AppUtils", "Failed mounting the system read/write");
                        successful = false;
                    } else {
                        // The APK is first copied to a temporary name on /system, then renamed
                        // onto the final path. The mv then stays within one filesystem, so
                        // /system/app/<pkg>.apk appears complete in one step. The result of this
                        // copy is not checked; only the mv result decides success.
                        RootUtils.runCommand(new String[]{
                                busybox + " cp " + shellQuote(tmp) + " " + shellQuote(tmpInSystem),
                                busybox + " chmod 0644 " + shellQuote(tmpInSystem)
                        });
                        // An existing APK at the destination is removed before the mv.
                        if (destApk.exists()) {
                            RootUtils.runCommand(
                                    new String[]{
                                            busybox + " rm " + shellQuote(destApk)
                                    }
                            );
                        }
                        result = RootUtils.runCommand(new String[]{
                                busybox + " mv " + shellQuote(tmpInSystem) + " " + shellQuote(destApk)});
                        tmp.delete();

                        successful = result.isSuccess();
                    }
                }
            }
        }
        return successful;
    }

    /**
     * Converts app to regular user app with root
     *
     * @param appInfo Info on the application you want to convert
     */
    public static boolean convertToUserApp(Context context, AppInfo appInfo) {
        boolean successful = true;

        // Returns true without changes when the app is already a user app.
        if (!appInfo.isSystem()) {
            Log.i("AppUtils", appInfo.packageName + " already is a user app.");
        } else {
            String busybox = BinaryFinder.findBinary(context, "busybox");
            File tmp = new File(context.getFilesDir(), "tmp.apk");
            File dataApk = getOdexFile(appInfo.sourceDir);
            ShellResult result = RootUtils.runCommand(new String[]{
                    busybox + " cp " + shellQuote(appInfo.sourceDir) + " " + shellQuote(tmp),
                    busybox + " chmod 0644 " + shellQuote(tmp)
            });
            if (!result.isSuccess() || !isValidZip(tmp.getAbsolutePath())) {
                Log.d("AppUtils", "Failed creating tmp apk file.");
                successful = false;
            } else {
                // The installed APK and its odex are removed before reinstalling from tmp.
                // installApk uses -r, so the app's existing data is kept. tmp is deleted whether
                // or not the install succeeded.
                Remounter.remountSystemRw();
                RootUtils.runCommand(new String[]{
                        busybox + " rm " + shellQuote(appInfo.sourceDir),
                        busybox + " rm " + shellQuote(dataApk.getPath())
                });
                result = installApk(tmp.getAbsolutePath());
                tmp.delete();

                successful = result.isSuccess();
            }
        }
        return successful;
    }

    /**
     * Zipalign app passed into method
     *
     * @param app Info on the program you want zipaligned
     */
    public static boolean zipalignApk(Context context, AppInfo app) {
        boolean successful = false;
        String zipalign = BinaryFinder.findBinary(context, "zipalign");
        // "-c 4" checks 4-byte alignment. Only exit code 1 counts as not aligned; any other exit
        // code is taken as already aligned, and the method returns true without changes.
        boolean aligned = RootUtils.runCommand(
                new String[]{
                        zipalign + " -c 4 " + shellQuote(app.sourceDir)
                }
        ).exitCode != 1;
        if (!aligned) {
            Log.i("AppUtils", "Performing zipalign on " + app.sourceDir);
            String busybox = BinaryFinder.findBinary(context, "busybox");
            // The aligned copy is written under /cache before it replaces the original.
            File tmp = new File("/cache/.tmp_" + app.packageName + ".apk");
            ShellResult result = RootUtils.runCommand(new String[]{
                    zipalign + " -f 4 " + shellQuote(app.sourceDir) + " " + shellQuote(tmp)
            });

            if (result.isSuccess() && isValidApk(context.getPackageManager(), tmp)) {
                // The aligned copy replaces the installed APK only after zipalign succeeded and
                // PackageManager can parse the copy. cp -f keeps the original path, but ownership
                // and mode are reset below.
                result = RootUtils.runCommand(
                        new String[]{
                                busybox + " cp -f " + shellQuote(tmp) + " " + shellQuote(app.sourceDir)
                        }
                );
                if (result.isSuccess()) {
                    // Fix permissions on apk since it's a temp copy of it
                    // zipalign is being applied to
                    fixApkPermissions(context, app);
                    successful = true;
                }
            }
            // Java delete is tried first. The root rm runs only when the file still exists and
            // Java could not remove it.
            if (tmp.exists() && !tmp.delete()) {
                RootUtils.runCommand(
                        new String[]{
                                busybox + " rm " + shellQuote(tmp)
                        }
                );
            }
        } else {
            successful = true;
        }
        return successful;
    }

    /**
     * Uses the fixPermissionsCommands() function to generate commands to then run
     * as root, attempts to repair permissions for the app
     *
     * @param context Used to find busybox path
     * @param app     AppInfo of the app you wish to fix permissions for
     * @return The shell result of fix permissions command
     */
    public static ShellResult fixPermissions(Context context, AppInfo app) {
        return fixPermissionsCommands(context, app, true);
    }

    /**
     * Builds and runs the commands that fix permissions for the apk and all app
     * directories
     *
     * @param context Used to get busybox
     * @param app     Application to fix permissions for
     * @return ShellResult of Shell command
     */
    public static ShellResult fixPermissionsCommands(Context context, AppInfo app,
                                                     boolean forceStopPkg) {
        List<String> cmds = new ArrayList<>();
        String busybox = BinaryFinder.findBinary(context, "busybox");
        String srcDir = app.sourceDir;
        String dataDir = app.getDataDir();
        String uid = app.getUidString(context.getPackageManager());
        String[] appDirs = findAppDirectories(busybox, dataDir);
        if (app.isBackup()) {
            // For a backup entry, permissions are applied to the currently installed APK path when
            // the package is installed. Otherwise the backup's own sourceDir is kept.
            try {
                PackageManager pm = context.getPackageManager();
                ApplicationInfo appInfo = pm.getApplicationInfo(app.packageName, 0);
                srcDir = appInfo.sourceDir;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        ShellResult result;
        // "-1" means the UID lookup failed. An empty ShellResult is returned and no command runs.
        // findAppDirectories has still already run its find.
        if (uid.equals("-1")) {
            Log.i("AppUtils", "Failed getting UID for " + app.packageName);
            result = new ShellResult();
        } else {
            // An APK under /mnt/asec sits on a separate mount, which must be made writable before
            // chown and chmod.
            if (srcDir.startsWith("/mnt/asec")) {
                Remounter.remountPath(srcDir, "rw");
            }
            // Fix apk permissions
            if (app.isSystem()) {
                Remounter.remountSystemRw();
                cmds.add(busybox + " chown 0 " + shellQuote(srcDir));
                cmds.add(busybox + " chown :0 " + shellQuote(srcDir));
                cmds.add(busybox + " chmod 0644 " + shellQuote(srcDir));
            } else {
                if (app.isUnreadable()) {
                    cmds.add(busybox + " chown 1000 " + shellQuote(srcDir));
                    cmds.add(busybox + " chown :" + uid + " " + shellQuote(srcDir));
                    cmds.add(busybox + " chmod 0640 " + shellQuote(srcDir));
                } else {
                    cmds.add(busybox + " chown 1000 " + shellQuote(srcDir));
                    cmds.add(busybox + " chown :1000 " + shellQuote(srcDir));
                    cmds.add(busybox + " chmod 0644 " + shellQuote(srcDir));
                }
            }
            // Fix data dir permissions
            cmds.add(busybox + " chmod 0755 " + shellQuote(dataDir));
            // The data dir itself always gets mode 0755 and is owned uid:uid.
            cmds.add(busybox + " chown " + uid + " " + shellQuote(dataDir));
            cmds.add(busybox + " chown :" + uid + " " + shellQuote(dataDir));
            for (String dir : appDirs) {
                String dirMode;
                String mode;
                String owner;
                String group;
                String dirname = dir;
                // Reduces the path to its last segment. For example, /data/data/a.b/databases
                // becomes databases. Only that segment picks the mode, so a nested directory named
                // cache gets the cache modes too.
                int indexOfSlash = dirname.lastIndexOf(File.separator);
                if (indexOfSlash != 0) {
                    dirname = dirname.substring(indexOfSlash + 1);
                }
                // Mode table: lib is 0755 for both directories and files, owned 1000:1000.
                // shared_prefs and databases are directories 0771 and files 0660. cache is
                // directories 0771 and files 0600. Anything else is 0771 for both. All entries
                // except lib are owned by uid:uid.
                if (dirname.equals("lib")) {
                    dirMode = mode = "0755";
                    owner = group = "1000";
                } else if (dirname.equals("shared_prefs") || dirname.equals("databases")) {
                    owner = group = uid;
                    dirMode = "0771";
                    mode = "0660";
                } else if (dirname.equals("cache")) {
                    dirMode = "0771";
                    mode = "0600";
                    owner = group = uid;
                } else {
                    owner = group = uid;
                    dirMode = mode = "0771";
                }
                cmds.add(busybox + " chmod " + dirMode + " " + shellQuote(dir)); // dir
                cmds.add(busybox + " chown " + owner + " " + shellQuote(dir)); // dir
                cmds.add(busybox + " chown :" + group + " " + shellQuote(dir)); // dir
                // -maxdepth 1 touches only files directly inside this directory. Deeper files are
                // covered because findAppDirectories lists subdirectories at every depth. The !
                // -perm, ! -user and ! -group tests skip files that are already correct.
                String find = busybox + " find " + shellQuote(dir) + " -type f -maxdepth 1";
                cmds.add(find + " ! -perm " + mode + " -exec " + busybox + " chmod " + mode
                        + " {} ';'"); // files
                cmds.add(find + " ! -user " + owner + " -exec " + busybox + " chown " + owner
                        + " {} ';'"); // files
                cmds.add(find + " ! -group " + group + " -exec " + busybox + " chown :" + group
                        + " {} ';'"); // files
            }
            // The killall and the completion marker line are both added only when forceStopPkg is
            // true.
            if (forceStopPkg) {
                // Kill the running process of the package
                cmds.add(busybox + " killall " + shellQuote(app.packageName));
                cmds.add("echo '----fix-permissions-complete----'");
            }
            result = RootUtils.runCommand(cmds.toArray(new String[0]));
        }
        return result;
    }

    /**
     * Applies the same APK ownership rules as fixPermissionsCommands, using applicationInfo.uid
     * directly. It does not remount /system, so for a system app the caller has to have it mounted
     * read/write.
     */
    public static ShellResult fixApkPermissions(Context context, AppInfo app) {
        String busybox = BinaryFinder.findBinary(context, "busybox");
        String[] commands;
        String srcDir = app.sourceDir;
        String uid = String.valueOf(app.applicationInfo.uid);

        if (app.isSystem()) {
            commands = new String[]{
                    busybox + " chown 0 " + shellQuote(srcDir),
                    busybox + " chown :0 " + shellQuote(srcDir),
                    busybox + " chmod 0644 " + shellQuote(srcDir)
            };
        } else {
            if (app.isUnreadable()) {
                commands = new String[]{
                        busybox + " chown 1000 " + shellQuote(srcDir),
                        busybox + " chown :" + uid + " " + shellQuote(srcDir),
                        busybox + " chmod 0640 " + shellQuote(srcDir)
                };
            } else {
                commands = new String[]{
                        busybox + " chown 1000 " + shellQuote(srcDir),
                        busybox + " chown :1000 " + shellQuote(srcDir),
                        busybox + " chmod 0644 " + shellQuote(srcDir)
                };
            }
        }
        return RootUtils.runCommand(commands);
    }

    /**
     * This is only used on app fix permissions, uses find command to list all
     * directories within the data dir of the app, if find isn't found or
     * cannot list subdirectories it falls back to assuming the basic data
     * folder structure
     *
     * @param busybox path to busybox binary
     * @param dataDir root data dir of the package
     * @return list of strings to differentiate data sub folders for fix
     * permission function
     */
    public static String[] findAppDirectories(String busybox, String dataDir) {
        String[] ret;
        ShellResult result = RootUtils.runCommand(new String[]{
                busybox + " find " + shellQuote(dataDir) + " -mindepth 1 -type d"});
        if (result.isSuccess() && result.stdout != null) {
            ret = result.stdout.split("[\r\n]+");
            if (ret != null) {
                return ret;
            }
        }
        ret = new String[]{
                dataDir + File.separator + "lib",
                dataDir + File.separator + "shared_prefs",
                dataDir + File.separator + "databases",
                dataDir + File.separator + "cache"
        };
        return ret;
    }

    public static boolean isPackageDisabled(PackageInfo packageInfo, PackageManager pm) {
        return !isPackageEnabled(packageInfo, pm);
    }

    public static boolean isPackageEnabled(PackageInfo packageInfo, PackageManager pm) {
        boolean isEnabled;
        try {
            int setting = pm.getComponentEnabledSetting(
                    new ComponentName(
                            packageInfo.packageName,
                            packageInfo.packageName
                    )
            );
            isEnabled = parseEnabledSetting(setting, packageInfo.applicationInfo.enabled);

        } catch (IllegalArgumentException e) {
            // On any failure to query the component, the method falls back to the application's
            // own enabled flag.
            isEnabled = packageInfo.applicationInfo.enabled;
            Log.e("AppUtils", "Failed getting component info for " + packageInfo.packageName);
        } catch (Exception e) {
            isEnabled = packageInfo.applicationInfo.enabled;
            Log.e("AppUtils", "Failed getting component info for " + packageInfo.packageName);
        }

        return isEnabled;
    }

    public static boolean isComponentEnabled(PackageManager pm, String packageName,
                                             String componentName, boolean defaultValue) {
        return parseEnabledSetting(pm.getComponentEnabledSetting(
                new ComponentName(packageName, componentName)
        ), defaultValue);
    }

    /**
     * DEFAULT, DISABLED_UNTIL_USED and any unrecognised value all fall back to defaultValue. Only
     * the explicit ENABLED and DISABLED states override it.
     */
    public static boolean parseEnabledSetting(int setting, boolean defaultValue) {
        switch (setting) {
            case PackageManager.COMPONENT_ENABLED_STATE_ENABLED:
                return true;
            case PackageManager.COMPONENT_ENABLED_STATE_DISABLED:
                return false;
            case PackageManager.COMPONENT_ENABLED_STATE_DEFAULT:
            case PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED:
            default:
                return defaultValue;
        }
    }

    public static InstallLocation getInstallLocation(Context context, ApplicationInfo app) {
        InstallLocation installLocation;
        // Auto 0
        // Internal 1
        // External 2
        if ((app.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0 ||
                (app.flags & 0x100000) != 0) {
            // Apps on external storage and apps with flag 0x100000 are not checked
            installLocation = InstallLocation.Unknown;
        } else {
            try {
                // Reads the package's compiled AndroidManifest.xml through a context for that
                // package. The first installLocation attribute on the manifest tag whose numeric
                // value matches an enum value decides the result.
                Context pkgContext = context.createPackageContext(app.packageName, 0);
                XmlResourceParser parser = pkgContext.getAssets().
                        openXmlResourceParser("AndroidManifest.xml");
                try {
                    int event = parser.getEventType();
                    while (event != XmlResourceParser.END_DOCUMENT) {
                        switch (event) {
                            case XmlResourceParser.START_TAG:
                                String tagName = parser.getName();
                                if (tagName.matches("manifest")) {
                                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                                        String attr = parser.getAttributeName(i);
                                        if (attr.matches("installLocation")) {
                                            try {
                                                // A non-numeric value gives Unknown. A numeric value
                                                // matching no constant is skipped, and scanning
                                                // continues to the end of the document.
                                                int loc = Integer.parseInt(parser.getAttributeValue(i));
                                                for (InstallLocation location : InstallLocation.values()) {
                                                    if (location.getValue() == loc) {
                                                        return location;
                                                    }
                                                }
                                            } catch (NumberFormatException ignored) {
                                                return InstallLocation.Unknown;
                                            }
                                        }
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                        event = parser.nextToken();
                    }
                    installLocation = InstallLocation.Unknown;
                } catch (IOException e) {
                    Log.e("AppUtils", "Failed getting install location for " + app.packageName, e);
                    installLocation = InstallLocation.Unknown;
                } catch (XmlPullParserException e) {
                    Log.e("AppUtils", "Failed getting install location for " + app.packageName, e);
                    installLocation = InstallLocation.Unknown;
                } finally {
                    parser.close();
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppUtils", "Failed getting install location for " + app.packageName, e);
                installLocation = InstallLocation.Unknown;
            } catch (IOException e) {
                Log.e("AppUtils", "Failed getting install location for " + app.packageName, e);
                installLocation = InstallLocation.Unknown;
            }
        }
        return installLocation;
    }

    public static boolean hasExternalStorage() {
        // Below API 8 this is always false. On API 8 to 10 it is always true. From API 11 on, it
        // is true only when external storage is not emulated.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO &&
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB || !Environment.isExternalStorageEmulated());
    }

    public static String getVersionName(PackageInfo packageInfo) {
        String vers = packageInfo.versionName;
        try {
            if (vers == null) {
                vers = String.valueOf(packageInfo.versionCode);
            }
            // Everything from the first '-' on is dropped, so "2.1.0-beta" becomes "2.1.0". A null
            // versionName is replaced by the versionCode as text.
            int ind = vers.indexOf("-");
            if (ind != -1) {
                vers = vers.substring(0, ind);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vers;
    }

    public static String getShortVersionName(PackageInfo info) {
        String version = getVersionName(info);
        if (version.length() >= 8) {
            version = version.substring(0, 7);
        }
        return version;
    }

    /**
     * Finds dex file of installed application, falls back to the odex file
     *
     * @param srcDir source directory of installed application
     * @return dex file, or null if none was found
     */
    public static File findDexFile(String srcDir) {
        // The dalvik-cache entry takes priority over an odex next to the APK. The method returns
        // null only when neither file exists.
        File dalvik = getDalvikCacheFile(srcDir);
        // Check if we have cached dex in dalvik-cache
        if (dalvik.exists()) {
            return dalvik;
        }
        File deodex = getOdexFile(srcDir);

        if (deodex.exists()) {
            return deodex;
        } else {
            // Neither file exists
            return null;
        }
    }

    public static File getDalvikCacheFile(String srcDir) {
        String filename = srcDir.substring(1, srcDir.length());
        filename = filename.replaceAll(File.separator, "@");
        filename += "@classes.dex";
        return new File("/data/dalvik-cache/", filename);
    }

    /**
     * Retrieves the file location of the odex file next to the apk
     *
     * @param srcDir source directory of installed application
     * @return The odex file
     */
    public static File getOdexFile(String srcDir) {
        // Example: /system/app/Foo.apk maps to /system/app/Foo.odex.
        String withoutExt = removeExtension(srcDir);
        return new File(withoutExt + ".odex");
    }

    public static String removeExtension(final String name) {
        String removeExt = name;
        int li = name.lastIndexOf(File.separator);
        String fn;
        if (li == -1) {
            fn = name;
        } else {
            fn = name.substring(li + 1);
        }
        // Only the last dot of the final path segment counts. /x/y.tar.gz becomes /x/y.tar, and
        // /a.b/c is returned unchanged because its dot lies in a directory name.
        int dot = fn.lastIndexOf(".");
        if (dot != -1) {
            removeExt = name.substring(0, li + 1);
            removeExt += fn.substring(0, dot);
        }
        return removeExt;
    }

    public static File getAppDataDir(String pkg) {
        return new File(externalDataDir, pkg);
    }

    public static File getAppCacheDir(String pkg) {
        return new File(getAppDataDir(pkg), "cache");
    }

    /**
     * Lists all files recursively by going through directories
     *
     * @param dir Directory to list recursively
     * @return A list of all files within it, empty if none
     */
    public static final List<File> listFilesRecursive(File dir) {
        List<File> files = new ArrayList<>();
        File[] children = dir.listFiles();
        if (children != null) {
            for (File file : children) {
                // Only regular files are returned; directories themselves never appear in the
                // list. An unreadable directory contributes nothing.
                if (file.isDirectory()) {
                    files.addAll(listFilesRecursive(file));
                } else {
                    files.add(file);
                }
            }
        }
        return files;
    }

    public static boolean isValidZip(String file) {
        // Opening succeeds only for a readable zip; any exception counts as invalid.
        boolean success = true;
        try {
            new ZipFile(file).close();
        } catch (Exception e) {
            success = false;
        }
        return success;
    }

    public static boolean isValidApk(PackageManager pkgManager, File file) {
        return isValidApkPath(pkgManager, file.getAbsolutePath());
    }

    public static boolean isValidApkPath(PackageManager pkgManager, String apkPath) {
        // Both checks must pass: the file opens as a zip, and PackageManager can parse it as a
        // package archive.
        return isValidZip(apkPath) && pkgManager.getPackageArchiveInfo(apkPath, 0) != null;
    }

    public static long getDirectorySize(Context context, String path) {
        // Runs through a new su Shell rather than RootUtils.
        ShellResult result = new Shell("su").exec2(new String[]{
                BinaryFinder.findBinary(context, "busybox") + " du -Hsk " + shellQuote(path)});

        // du -Hsk prints size in KiB, then whitespace, then the path. "120\t/data/x" gives 120 *
        // 1024 = 122,880 bytes. A failure also returns 0, so it cannot be told apart from an empty
        // directory.
        if (result.isSuccess() && result.stdout != null) {
            // result will be of form: <amount><tab character><path>
            String s = result.stdout.split("\\s+")[0];
            try {
                long size = Long.parseLong(s) * 1024;
                return size;
            } catch (NumberFormatException e) {
                Log.e("AppUtils", "Failed parsing " + result.stdout);
            }
        }
        return 0;
    }

    /**
     * Uses the flags to determine if the passed app is a system app or not
     *
     * @param app ApplicationInfo of application you want to check
     * @return true if its a system app, false if its a user app
     */
    public static boolean isSystemApp(ApplicationInfo app) {
        return (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    /**
     * Wraps a value in single quotes so the shell passes it on as one literal argument
     */
    private static String shellQuote(Object value) {
        // Wraps the value in single quotes and turns each embedded quote into '\'' so the shell
        // passes it as one literal argument. For example, it's becomes 'it'\''s'. A null value
        // becomes the literal text 'null' through String.valueOf. Every path and package name
        // placed into a root command goes through here.
        return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
    }

    /**
     * Finds the most frequent item in a list
     *
     * @param list Items to count
     * @return The most frequent item, or null if the list is null or empty
     */
    public static String mostFrequent(List<String> list) {
        String most = null;
        // A null or empty list returns null.
        if (list != null && !list.isEmpty()) {
            Map<String, Integer> mm = new HashMap<String, Integer>();
            for (String s : list) {
                if (mm.containsKey(s)) {
                    mm.put(s, mm.get(s) + 1);
                } else {
                    mm.put(s, 1);
                }
            }
            int max = 0;
            // Only a strictly higher count replaces the current winner. Among tied items, the one
            // returned depends on HashMap iteration order.
            for (String s : mm.keySet()) {
                int i = mm.get(s);
                if (i > max) {
                    most = s;
                    max = i;
                }
            }
        }
        return most;
    }

    /**
     * Checks run in this order: exact whitelist match, the "android" package,
     * TaskUtil.isProtected, then the blacklist prefixes. com.android.chrome is removable although
     * it starts with the blocked prefix "com.android".
     */
    public static boolean isRemovablePackage(String packageName) {
        // Whitelist: removable even if they match the blacklist
        final String[] whiteList = new String[]{
                "com.android.chrome",
        };

        // Blacklist: APPS NOT FOR KILLING
        final String[] blackList = new String[]{
                "com.android",
                "com.verizon",
                "com.vzw",
                "htc",
                "com.amazon.",
                "com.fusionone.",
                "com.vcast",
                "com.htc.",
        };

        // Iterate whitelisted packages, so they can be removed even if they
        // match a protected package
        for (String item : whiteList)
            if (packageName.equals(item))
                return true;
        // The system framework package
        if (packageName.equals("android"))
            return false;
        if (TaskUtil.isProtected(packageName))
            return false;

        // Matching is by prefix, so "com.android" also blocks any package name that merely begins
        // with those characters, and "htc" blocks only names starting with it.
        for (String item : blackList) {
            if (packageName.startsWith(item)) {
                return false;
            }
        }

        return true;
    }
}
