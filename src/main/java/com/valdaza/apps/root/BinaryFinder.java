package com.valdaza.apps.root;

import android.content.Context;
import android.os.Build;

import java.io.File;

public class BinaryFinder {

    /**
     * Returns the absolute path to {@code busybox}
     */
    public static String getBusyboxPath() {
        return findBinary("busybox");
    }

    /**
     * Returns the absolute path to {@code busybox}
     */
    public static String getBusyboxPath(Context context) {
        return findBinary(context, "busybox");
    }

    /**
     * Attempts to find a UNIX binary. First looks in your app's "files" dir.
     * Then the {@code $PATH}. Finally, returns the original value of
     * binaryName
     */
    public static String findBinary(Context context, String binaryName) {
        String path = findInFilesDir(context, binaryName);
        if (path == null) {
            path = findInPath(binaryName);
            if (path == null) {
                path = binaryName;
            }
        }
        return path;
    }

    /**
     * Attempts to find a UNIX binary. Use
     * {@link #findBinary(Context, String)} to first look in your app's
     * files directory. Looks in the $PATH, then looks in the app data dirs of
     * root management apps. Finally, returns the original value of binaryName
     */
    public static String findBinary(String binaryName) {
        String path = findInPath(binaryName);
        if (path == null) {
            path = findInAppDataDirs(binaryName);
            if (path == null) {
                path = binaryName;
            }
        }
        return path;
    }

    /**
     * Searches your application's files directory for a UNIX binary
     *
     * @return absolute path to binary or null
     */
    public static String findInFilesDir(Context context, String binaryName) {
        File filesDir = context.getFilesDir();
        File file = new File(filesDir, binaryName);
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        return null;
    }

    /**
     * Searches your environment {@code $PATH} for a UNIX binary
     *
     * @return absolute path to binary or null
     */
    public static String findInPath(String binaryName) {
        for (String path : System.getenv("PATH").split(":")) {
            File file = new File(path, binaryName);
            if (file.exists()) {
                return file.getAbsolutePath();
            }
        }
        return null;
    }

    /**
     * Searches for a UNIX binary located in the app data dirs of other root
     * management apps.
     *
     * @return absolute path to binary or null
     */
    public static final String findInAppDataDirs(String binaryName) {
        for (String packageName : RootUtils.rootManagerPackages) {
            String root = "/data/data/" + packageName + "/files/";
            File file = new File(root + binaryName);
            if (!file.exists()) continue;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
                return file.getAbsolutePath();
            }
            else if (file.canExecute()) {
                return file.getAbsolutePath();
            }
        }
        return null;
    }
}
