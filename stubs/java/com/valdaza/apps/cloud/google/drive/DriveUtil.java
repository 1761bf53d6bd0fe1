// Stand-in for the Google Drive helper that dialog2.DriveClient loads from the asset GoogleDrive.apk (no Google
// library or cloud can be had here). It keeps the account's files in a local folder (<java.io.tmpdir>/gdrive);
// a file's id and download URL are its path under that folder. Sign-in picks an account through the system's
// account chooser; the "service" object is the signed-in account name.
package com.valdaza.apps.cloud.google.drive;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DriveUtil {
    static final File ROOT = new File(System.getProperty("java.io.tmpdir"), "gdrive");
    private static final int REQUEST_ACCOUNT_PICKER = 1001;
    /**
     * A fixed total reported for every account, unlike Drive, which reports each account's own
     * storage quota; getAccountInfo shows it as 15360 MB.
     */
    private static final long QUOTA = 15L * 1024 * 1024 * 1024;
    private static final String FOLDER = "App Backups";

    public Object getDriveService(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("gdrive_account_name", null);
    }

    public void logIn(Activity activity) {
        activity.startActivityForResult(AccountManager.newChooseAccountIntent(null, null,
                new String[]{"com.google"}, false, null, null, null, null), REQUEST_ACCOUNT_PICKER);
    }

    public Boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_ACCOUNT_PICKER) return false;
        String name = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (resultCode != Activity.RESULT_OK || name == null) return false;
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("gdrive_account_name", name).commit();
        return true;
    }

    public String createAppFolder(Context context, Object service) {
        if (service == null) return null;
        File dir = new File(ROOT, FOLDER);
        return dir.isDirectory() || dir.mkdirs() ? FOLDER : null;
    }

    /**
     * desc and mime are ignored here, so every returned map has a null description and mime_type,
     * while Drive stores both with the file.
     */
    public HashMap<String, Object> insertFile(Object service, String title, String desc, String folderId, String mime, String localPath) {
        if (service == null || folderId == null) return null;
        File dest = new File(new File(ROOT, folderId), title);
        return copy(new File(localPath), dest) ? map(dest) : null;
    }

    /**
     * newRevision, desc and mime are ignored: the copy overwrites the file and keeps no earlier
     * revision, unlike Drive, which can keep revisions.
     */
    public HashMap<String, Object> updateFile(Object service, String fileId, String title, String desc, String mime, String localPath, boolean newRevision) {
        File dest = service == null ? null : new File(ROOT, fileId);
        if (dest == null || !dest.isFile()) return null;
        File renamed = new File(dest.getParentFile(), title);
        if (!copy(new File(localPath), renamed)) return null;
        if (!renamed.equals(dest)) dest.delete();
        return map(renamed);
    }

    public Boolean downloadFile(Object service, String url, File localFile) {
        return service != null && url != null && copy(new File(ROOT, url), localFile);
    }

    public Boolean deleteFile(Object service, String fileId) {
        return service != null && new File(ROOT, fileId).delete();
    }

    public List<HashMap<String, Object>> getFiles(Object service, String folderId) {
        List<HashMap<String, Object>> files = new ArrayList<HashMap<String, Object>>();
        File[] list = service == null ? null : new File(ROOT, folderId).listFiles();
        if (list != null) for (File f : list) if (f.isFile()) files.add(map(f));
        return files;
    }

    public HashMap<String, Object> getAccountInfo(Context context, Object service) {
        if (service == null) return null;
        HashMap<String, Object> info = new HashMap<String, Object>();
        info.put("picture_url", null);
        info.put("total_quota_str", QUOTA / (1024 * 1024) + " MB");
        info.put("used_quota_str", used(ROOT) / (1024 * 1024) + " MB");
        return info;
    }

    private static long used(File f) {
        if (f.isFile()) return f.length();
        long n = 0;
        File[] list = f.listFiles();
        if (list != null) for (File c : list) n += used(c);
        return n;
    }

    private static HashMap<String, Object> map(File f) {
        String id = ROOT.toURI().relativize(f.toURI()).getPath();
        HashMap<String, Object> m = new HashMap<String, Object>();
        m.put("file_id", id);
        m.put("download_url", id);
        m.put("size", f.length());
        m.put("title", f.getName());
        m.put("description", null);
        m.put("icon_link", null);
        m.put("created_date", f.lastModified());
        m.put("modified_date", f.lastModified());
        m.put("kind", "drive#file");
        m.put("mime_type", null);
        return m;
    }

    private static boolean copy(File from, File to) {
        to.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
