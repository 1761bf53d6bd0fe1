/*
 * Locates Android storage roots. Static fields resolve at class load from environment variables,
 * falling back to the first existing directory among known paths, and helpers add secondary
 * storages from SECONDARY_STORAGE and a cache directory that prefers external storage. The public
 * folder-name strings are relative names; getExternalFile resolves such names against
 * externalStorage.
 */
package com.valdaza.apps.util.file;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StorageUtils {
    public static final File externalStorage = Environment.getExternalStorageDirectory();
    public static final File mediaStorage = resolveStorageDir("MEDIA_STORAGE", "/data/media");
    public static final File emulatedStorage = resolveStorageDir("EMULATED_STORAGE_SOURCE", "/mnt/shell/emulated");
    /**
     * The fallbacks are tried in order, so /storage/sdcard0 wins when both it and
     * /storage/emulated/legacy exist.
     */
    public static final File externalStorageEnv = resolveStorageDir("EXTERNAL_STORAGE", "/storage/sdcard0", "/storage/emulated/legacy");
    public static final File androidRoot = resolveStorageDir("ANDROID_ROOT", "/system");
    public static final File androidData = resolveStorageDir("ANDROID_DATA", "/data");

    /**
     * Declared after externalStorage because static fields initialize in textual order.
     */
    public static final String externalStoragePath = externalStorage.getAbsolutePath();
    
    public static String musicDir = "Music";
    public static String podcastsDir = "Podcasts";
    public static String ringtonesDir = "Ringtones";
    public static String alarmsDir = "Alarms";
    public static String notificationsDir = "Notifications";
    public static String picturesDir = "Pictures";
    public static String moviesDir = "Movies";
    public static String downloadDir = "Download";
    public static String dcimDir = "DCIM";
    /**
     * Built once at class load, so later assignments to picturesDir do not change it.
     */
    public static String screenshotsDir = picturesDir + File.separator + "Screenshots";
    public static String documentsDir = "Documents";
    
    public static File getExternalFile(String name) {
        return new File(externalStorage, name);
    }

    /**
     * Splits the colon-separated list and keeps only entries that are existing directories;
     * returns null, never an empty array, when the variable is unset or empty or no entry
     * survives.
     */
    public static final File[] getSecondaryStorages() {
        String secondaryStorages = System.getenv("SECONDARY_STORAGE");
        if (!TextUtils.isEmpty(secondaryStorages)) {
            List<File> result = new ArrayList<File>();
            for (String file : secondaryStorages.split(":")) {
                File storage = new File(file);
                if (storage.isDirectory()) {
                    result.add(storage);
                }
            }
            if (!result.isEmpty())
                return result.toArray(new File[]{});
        }
        return null;
    }

    public static final File getPrimarySecondaryStorage() {
        File[] secondaryStorages = getSecondaryStorages();
        // The first entry follows the order given in SECONDARY_STORAGE.
        return secondaryStorages == null ? null : secondaryStorages[0];
    }

    public static final File getExternalCacheDir(Context context) {
        File cacheDirectory;
        // Before Froyo only the internal cache is used; a null external cache on later versions
        // also falls back to it, and the chosen directory is created when absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            cacheDirectory = context.getExternalCacheDir();
        } else {
            cacheDirectory = context.getCacheDir();
        }
        if (cacheDirectory == null)
            cacheDirectory = context.getCacheDir();
        if (!cacheDirectory.isDirectory())
            cacheDirectory.mkdirs();
        return cacheDirectory;
    }
    
    /**
     * Returns the directory named by the environment variable, or, when it is unset or empty,
     * the first of the given paths that is an existing directory.
     */
    public static File resolveStorageDir(String key, String... conflicts) {
        String path = System.getenv(key);
        if (TextUtils.isEmpty(path) && conflicts != null) {
            for (String conflict : conflicts) {
                File storage = new File(conflict);
                if (storage.exists() && storage.isDirectory()) {
                    return storage;
                }
            }
        }
        // A set but empty variable with no matching fallback gives a File for the empty path
        // rather than null; only an unset variable with no match gives null.
        return path == null ? null : new File(path);
    }
}
