// Replacement for the Dropbox SDK's API object. No cloud can be reached here: it keeps the account's files in
// a local folder (<java.io.tmpdir>/dropbox, remote "/" is its root) and does each call there, synchronously,
// as the SDK does.
package com.dropbox.client2;

import com.dropbox.client2.exception.DropboxException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DropboxAPI<S> {
    static final File ROOT = new File(System.getProperty("java.io.tmpdir"), "dropbox");
    final S session;

    public DropboxAPI(S session) {
        this.session = session;
    }

    /** The session. */
    public S getSession() {
        return session;
    }

    /** The account: name and quotas (the bytes stored locally count as used). */
    public Account accountInfo() {
        Account account = new Account();
        account.displayName = "Local Dropbox";
        account.quota = 2L * 1024 * 1024 * 1024;
        account.quotaNormal = used(ROOT);
        return account;
    }

    private static long used(File dir) {
        long sum = 0;
        File[] children = dir.listFiles();
        if (children != null) for (File child : children) sum += child.isDirectory() ? used(child) : child.length();
        return sum;
    }

    /** Account info: displayName, quota, and quotaNormal the bytes used. */
    public static class Account {
        public String displayName;
        public long quota;
        public long quotaNormal;
    }

    public enum ThumbSize { ICON_64x64 }

    public enum ThumbFormat { PNG }

    /** A stored file or folder. */
    public static class Entry {
        public boolean isDir;
        public List<Entry> contents;
        public String path;
        public long bytes;
        public String modified;

        public String fileName() {
            return path.substring(path.lastIndexOf('/') + 1);
        }
    }

    /** An upload that runs when asked and can be aborted from its progress listener. */
    public interface UploadRequest {
        Entry upload() throws DropboxException;

        void abort();
    }

    static File local(String path) {
        return new File(ROOT, path.replaceAll("/+", "/"));
    }

    static Entry entry(String path, File file) {
        Entry e = new Entry();
        e.path = path.replaceAll("/+", "/").replaceAll("(.)/$", "$1");
        e.isDir = file.isDirectory();
        e.bytes = file.length();
        e.modified = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US).format(new Date(file.lastModified()));
        return e;
    }

    /** The metadata of a path; with list, the folder's contents (up to fileLimit). */
    public Entry metadata(String path, int fileLimit, String hash, boolean list, String rev) throws DropboxException {
        File file = local(path);
        if (!file.exists()) throw new DropboxException("404 Not Found: " + path);
        Entry e = entry(path, file);
        if (list && e.isDir) {
            e.contents = new ArrayList<Entry>();
            File[] children = file.listFiles();
            if (children != null) for (int i = 0; i < children.length && i < fileLimit; i++)
                e.contents.add(entry(e.path + "/" + children[i].getName(), children[i]));
        }
        return e;
    }

    /** Writes a stored file to the stream. */
    public void getFile(String path, String rev, OutputStream out, ProgressListener listener) throws DropboxException {
        File file = local(path);
        if (!file.isFile()) throw new DropboxException("404 Not Found: " + path);
        try {
            copy(new FileInputStream(file), out, file.length(), listener, null);
        } catch (IOException e) {
            throw new DropboxException(e);
        }
    }

    /** The thumbnail of a stored image (the image itself here). */
    public void getThumbnail(String path, OutputStream out, ThumbSize size, ThumbFormat format, ProgressListener listener)
            throws DropboxException {
        getFile(path, null, out, listener);
    }

    /** Prepares an upload that replaces the stored file, creating its folders. */
    public UploadRequest putFileOverwriteRequest(final String path, final InputStream in, final long length,
            final ProgressListener listener) {
        return new UploadRequest() {
            final boolean[] aborted = new boolean[1];

            public Entry upload() throws DropboxException {
                File file = local(path);
                file.getParentFile().mkdirs();
                try {
                    if (!copy(in, new FileOutputStream(file), length, listener, aborted)) {
                        file.delete();
                        throw new DropboxException("upload aborted: " + path);
                    }
                } catch (IOException e) {
                    throw new DropboxException(e);
                }
                return entry(path, file);
            }

            public void abort() {
                aborted[0] = true;
            }
        };
    }

    /** Deletes a stored file or folder. */
    public void delete(String path) throws DropboxException {
        File file = local(path);
        if (!file.exists()) throw new DropboxException("404 Not Found: " + path);
        delete(file);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }

    private static boolean copy(InputStream in, OutputStream out, long total, ProgressListener listener, boolean[] aborted)
            throws IOException {
        try {
            byte[] buffer = new byte[8192];
            long done = 0, last = 0;
            for (int n; (n = in.read(buffer)) > 0; ) {
                if (aborted != null && aborted[0]) return false;
                out.write(buffer, 0, n);
                done += n;
                if (listener != null && System.currentTimeMillis() - last >= listener.progressInterval()) {
                    last = System.currentTimeMillis();
                    listener.onProgress(done, total);
                }
            }
            if (listener != null) listener.onProgress(done, total);
            return aborted == null || !aborted[0];
        } finally {
            in.close();
            out.close();
        }
    }
}
