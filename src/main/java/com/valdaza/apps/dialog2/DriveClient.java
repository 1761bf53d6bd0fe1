/*
 * Wraps a Drive helper that ships as an APK asset and is reached only through reflection. The
 * constructor copies the asset into the app's files directory when the file is absent or the
 * stored "drive_ver" differs from the bundled resource version. loadDriveClass then loads the
 * helper class from that APK, and getDriveUtil makes an instance of it; both are cached on the
 * client. connect reads the saved account name and marks the client logged in once the helper
 * yields a service, or else asks the helper to log in. The static file operations each look up a
 * helper method by name, invoke it with the helper instance and service, and turn the returned
 * maps into DriveFile objects, turning any exception into a null, false or empty result.
 */
package com.valdaza.apps.dialog2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.webkit.MimeTypeMap;

import com.valdaza.apps.util.file.FileUtils;
import com.valdaza.apps.util.helpers.AppUtils;
import com.jrummyapps.app.resources.R;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DriveClient{


    private static final String TAG = DriveClient.class.getName();
    public static String APP_NAME = "Northwind Software";

    /**
     * Single shared client created by getInstance; it is volatile so the double-checked lock there
     * publishes a fully built client to other threads.
     */
    private static volatile DriveClient instance;

    private Context context;

    /**
     * Copy of the helper APK under the app's files directory; its path is the dex source in
     * loadDriveClass.
     */
    private File apkFile;
    /**
     * Helper class cached by loadDriveClass and reused by every reflective call.
     */
    private Class driveClass;
    private SharedPreferences prefs;;
    private String accountName;
    private boolean initialized;
    /**
     * True only after connect found a saved account name and the helper returned a non-null
     * service; logOut clears it.
     */
    private boolean loggedIn;
    /**
     * Helper instance built lazily by getDriveUtil; it receives every reflective invocation.
     */
    private Object driveUtil;

    @SuppressWarnings("deprecation")
    public DriveClient(Context context) {
        // Construction fails at once below FROYO, so every later step may assume API level 8 or
        // newer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            throw new RuntimeException("Google Drive API is only supported on Android 2.2+");
        }

        this.context = context;

        // The asset copied below uses the same file name.
        apkFile = new File(context.getFilesDir(), "GoogleDrive.apk");
        prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // Version recorded at the last successful copy, or "1.0" when none has been recorded.
        String ver = prefs.getString("drive_ver", "1.0");
        String currVer = context.getString(R.string.drive_ver);

        // Recopies when the bundled version differs from the recorded one, e.g. a recorded "1.0"
        // against a bundled "1.1", or when the file is missing, so a stale helper APK is replaced.
        if (!ver.equals(currVer) || !apkFile.exists()) {
            // The version is recorded only when the copy reports success, so a failed copy is
            // tried again on the next construction.
            if (AppUtils.copyAssetToFiles(this.context, "GoogleDrive.apk")) {
                SharedPreferences.Editor edit = prefs.edit();
                edit.putString("drive_ver", currVer);
                // commit writes synchronously, so the new version is stored before the constructor
                // returns.
                edit.commit();
            }
        }
    }

    /**
     * The first call builds the client with connect(false), so it never prompts for login; later
     * calls return that client and ignore their context argument.
     */
    public static DriveClient getInstance(Context context) {
        if (instance == null) {
            synchronized (DriveClient.class) {
                if (instance == null) {
                    // The field is assigned only after connect returns, so other threads see
                    // either null or a connected client.
                    instance = new DriveClient(context).connect(false);
                }
            }
        }
        return instance;
    }


    /**
     * Same as connect(true): it may prompt for login when no account is saved and the context is
     * an Activity.
     */
    public DriveClient connect() {
        return connect(true);
    }

    public DriveClient connect(boolean promptLogIn) {
        initialized = true;

        // The account name is reread from preferences on each call; logOut writes null to this
        // key.
        accountName = prefs.getString("gdrive_account_name", null);

        if (accountName != null) {
            // A saved name alone is not enough; the helper must also return a non-null service,
            // and any reflective failure inside getDriveService yields null.
            if (getDriveService() != null) {
                loggedIn = true;
            }
        } else {
            // The helper's logIn takes an Activity, so the prompt is attempted only for an
            // Activity context and only when prompting was requested.
            if (context instanceof Activity && promptLogIn) {
                promptLogIn();
            }
        }

        // Returns this so that construction and connection chain, as in getInstance.
        return this;
    }

    /**
     * Loads the helper class on first use; if loadClass throws, driveClass stays null and the next
     * call tries again.
     */
    public Class loadDriveClass() throws ClassNotFoundException {
        if (driveClass == null) {
            // The dex source is the copied APK, optimized output goes to the files directory,
            // there is no native library path, and the parent is the app's class loader so shared
            // types such as Context resolve to the same classes.
            DexClassLoader cl = new DexClassLoader(
                    apkFile.getAbsolutePath(),
                    context.getFilesDir().getAbsolutePath(),
                    null,
                    context.getClassLoader());

            driveClass = cl.loadClass("com.valdaza.apps.cloud.google.drive.DriveUtil");
        }

        return driveClass;
    }

    /**
     * Needs a public no-argument constructor on the helper class; the instance is made once and
     * reused.
     */
    public Object getDriveUtil() throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        if (driveUtil == null) {
            final Class c = loadDriveClass();

            if (c != null) {
                driveUtil = c.newInstance();
            }
        }
        return driveUtil;
    }

    /**
     * Asks the helper for its service object on every call, with nothing cached here; any failure
     * returns null, which connect treats as not logged in.
     */
    public Object getDriveService() {
        Object driveService = null;

        try {
            Class c = loadDriveClass();
            Method m = c.getMethod("getDriveService", Context.class);
            driveService = m.invoke(getDriveUtil(), context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return driveService;
    }

    public void promptLogIn() {
        try {
            Class c = loadDriveClass();
            Method m = c.getMethod("logIn", Activity.class);
            // The method is looked up with an Activity parameter, so invoking it with a
            // non-Activity context throws, and the exception is caught below.
            m.invoke(getDriveUtil(), context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logOut() {
        SharedPreferences.Editor edit = prefs.edit();
        // Putting null removes the key, so the next connect finds no account name.
        edit.putString("gdrive_account_name", null);
        edit.commit();
        loggedIn = false;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * Forwards an activity result to the helper's onActivityResult and returns its Boolean; any
     * other result or any failure gives false.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            Class c = loadDriveClass();
            Method m = c.getMethod("onActivityResult", Activity.class, int.class, int.class, Intent.class);
            Object ret = m.invoke(getDriveUtil(), context, requestCode, resultCode, data);
            if (ret != null && ret instanceof Boolean) {
                return (Boolean)ret;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public Context getContext() {
        return context;
    }

    /** File Managment Utils **/

    @SuppressWarnings("unchecked")
    public static String createAppFolder(DriveClient client) {

        try {
            // Returns the helper's folder id string, or null when the helper returns anything else
            // or any step fails.
            Class driveUtil = client.loadDriveClass();

            // Parameter types are copied from the first public method named createAppFolder, so
            // one overload is assumed; if none is found, params stays null, getMethod treats that
            // as no parameters, and the resulting exception is caught below.
            Class[] params = null;
            Method[] methods = driveUtil.getMethods();
            for (Method m : methods) {
                String name = m.getName();
                if (name.equals("createAppFolder")) {
                    params = m.getParameterTypes();
                    break;
                }
            }

            Method m = driveUtil.getMethod("createAppFolder", params);
            // Arguments go in the order context, then service; the service may be null when there
            // is no session.
            Object ret = m.invoke(client.getDriveUtil(), client.getContext(), client.getDriveService());

            if (ret != null && ret instanceof String) {
                return (String)ret;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The title is the file name and the description is null; the MIME type is looked up from the
     * extension FileUtils reports, and MimeTypeMap returns null for an extension it does not know.
     */
    public static DriveFile uploadFile(DriveClient client, String folderId, File f) {
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getExtension(f.getAbsolutePath()));
        return insertFile(client, f.getName(), null, folderId, mime, f.getAbsolutePath());
    }

    /**
     * Creates a file in folderId through the helper's insertFile and wraps the returned map in a
     * DriveFile; returns null on any other result or failure.
     */
    public static DriveFile insertFile(DriveClient client, String title, String desc, String folderId, String mime, String filePath) {

        try {
            Class driveUtil = client.loadDriveClass();

            Class[] params = null;
            Method[] methods = driveUtil.getMethods();
            for (Method m : methods) {
                String name = m.getName();
                if (name.equals("insertFile")) {
                    params = m.getParameterTypes();
                    break;
                }
            }

            Method m = driveUtil.getMethod("insertFile", params);
            // The order service, title, desc, folderId, mime, filePath must match the helper's
            // parameter list, because the types were copied from it rather than declared here.
            Object ret = m.invoke(client.getDriveUtil(), client.getDriveService(), title, desc, folderId, mime, filePath);

            // DriveFile reads this map's keys and unboxes "size" and the date fields as Long.
            if (ret != null && ret instanceof HashMap) {
                HashMap<String, Object> fileMap = (HashMap<String, Object>)ret;
                return new DriveFile(fileMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Updates fileId through the helper; invoke boxes newRevision to a Boolean and passes it on
     * unchanged.
     */
    public static DriveFile updateFile(DriveClient client, String fileId, String title, String desc, String mime, String filePath, boolean newRevision) {

        try {
            Class driveUtil = client.loadDriveClass();

            Class[] params = null;
            Method[] methods = driveUtil.getMethods();
            for (Method m : methods) {
                String name = m.getName();
                if (name.equals("updateFile")) {
                    params = m.getParameterTypes();
                    break;
                }
            }

            Method m = driveUtil.getMethod("updateFile", params);
            Object ret = m.invoke(client.getDriveUtil(), client.getDriveService(), fileId, title, desc, mime, filePath, newRevision);

            if (ret != null && ret instanceof HashMap) {
                HashMap<String, Object> fileMap = (HashMap<String, Object>)ret;
                return new DriveFile(fileMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Writes the remote file into destFile through the helper; the result is true only when the
     * helper returns Boolean true.
     */
    public static boolean downloadFile(DriveClient client, String fileId, File destFile) {

        try {
            Class driveUtil = client.loadDriveClass();

            Class[] params = null;
            Method[] methods = driveUtil.getMethods();
            for (Method m : methods) {
                String name = m.getName();
                if (name.equals("downloadFile")) {
                    params = m.getParameterTypes();
                    break;
                }
            }

            Method m = driveUtil.getMethod("downloadFile", params);
            Object ret = m.invoke(client.getDriveUtil(), client.getDriveService(), fileId, destFile);

            if (ret != null && ret instanceof Boolean) {
               return (Boolean)ret;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Failures also yield false, so a false result does not tell a refused delete from an error.
     */
    public static boolean deleteFile(DriveClient client, String fileId) {

        try {
            Class driveUtil = client.loadDriveClass();

            Class[] params = null;
            Method[] methods = driveUtil.getMethods();
            for (Method m : methods) {
                String name = m.getName();
                if (name.equals("deleteFile")) {
                    params = m.getParameterTypes();
                    break;
                }
            }

            Method m = driveUtil.getMethod("deleteFile", params);
            Object ret = m.invoke(client.getDriveUtil(), client.getDriveService(), fileId);

            if (ret != null && ret instanceof Boolean) {
               return (Boolean)ret;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Never returns null: on failure or a non-List result the list is empty.
     */
    public static List<DriveFile> listFiles(DriveClient client, String folderId) {
        List<DriveFile> driveFiles = new ArrayList<DriveFile>();

        try {
            Class driveUtil = client.loadDriveClass();

            Class[] params = null;
            Method[] methods = driveUtil.getMethods();
            for (Method m : methods) {
                String name = m.getName();
                if (name.equals("getFiles")) {
                    params = m.getParameterTypes();
                    break;
                }
            }

            // The helper method here is named getFiles, not listFiles.
            Method m = driveUtil.getMethod("getFiles", params);
            Object ret = m.invoke(client.getDriveUtil(), client.getDriveService(), folderId);

            if (ret != null && ret instanceof List) {
                // Elements are cast unchecked; a non-map element throws inside the loop, which is
                // caught below, and the files already added stay in the list.
                List<HashMap<String, Object>> files = (List<HashMap<String, Object>>)ret;
                for (HashMap<String, Object> fileMap : files) {
                    driveFiles.add(new DriveFile(fileMap));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return driveFiles;
    }

    /**
     * Returns the helper's map as is, with no conversion, or null.
     */
    public static HashMap<String, Object> getAccountInfo(DriveClient client) {

        try {
            Class driveUtil = client.loadDriveClass();

            Class[] params = null;
            Method[] methods = driveUtil.getMethods();
            for (Method m : methods) {
                String name = m.getName();
                if (name.equals("getAccountInfo")) {
                    params = m.getParameterTypes();
                    break;
                }
            }

            Method m = driveUtil.getMethod("getAccountInfo", params);
            Object ret = m.invoke(client.getDriveUtil(), client.getContext(), client.getDriveService());

            if (ret != null && ret instanceof HashMap) {
                return (HashMap<String, Object>)ret;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
