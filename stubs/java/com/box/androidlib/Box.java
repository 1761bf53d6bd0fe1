// Stand-in for the Box.net client. No cloud can be reached here: it keeps
// the account's files in a local folder (<java.io.tmpdir>/box.com, folder id 0 is its root) and answers each
// call on a worker thread, reporting to the caller's listener on the main thread with Box's status strings.
package com.box.androidlib;

import android.os.Handler;
import android.os.Looper;
import com.box.androidlib.DAO.BoxFolder;
import com.box.androidlib.DAO.User;
import com.box.androidlib.ResponseListeners.FileDownloadListener;
import com.box.androidlib.ResponseListeners.GetAccountInfoListener;
import com.box.androidlib.ResponseListeners.GetAccountTreeListener;
import com.box.androidlib.ResponseListeners.LogoutListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Box {
    static final File ROOT = new File(System.getProperty("java.io.tmpdir"), "box.com");
    private static final long QUOTA = 5L * 1024 * 1024 * 1024;
    private static final Handler main = new Handler(Looper.getMainLooper());

    private Box() {
    }

    /** The client for an API key. */
    public static Box getInstance(String apiKey) {
        // The API key is ignored here, unlike the Box library, which sends it to Box's servers
        // with its requests.
        return new Box();
    }

    /** Account info: login, e-mail, quota and the space the stored files use. */
    public void getAccountInfo(final String token, final GetAccountInfoListener listener) {
        run(new Runnable() {
            public void run() {
                // Any non-null token counts as signed in here, unlike Box, whose server checks the
                // token.
                final User user = token == null ? null : new User(token, token + "@box.local", QUOTA, used(ROOT));
                main.post(new Runnable() {
                    public void run() {
                        listener.onComplete(user, user == null ? "not_logged_in" : "get_account_info_ok");
                    }
                });
            }
        });
    }

    /** Logs the token out. */
    public void logout(final String token, final LogoutListener listener) {
        // The token is ignored and no request is made; logout_ok is posted every time, unlike Box,
        // which asks its server to end the session.
        main.post(new Runnable() {
            public void run() {
                listener.onComplete("logout_ok");
            }
        });
    }

    /** Creates a folder (or finds the one of that name) under the parent folder. */
    public void createFolder(String token, final long parentId, final String name, boolean share, final com.box.androidlib.ResponseListeners.CreateFolderListener listener) {
        run(new Runnable() {
            public void run() {
                File parent = find(parentId);
                File dir = parent == null ? null : new File(parent, name);
                // The share flag is ignored here, so nothing is shared, unlike Box, which can
                // share the new folder.
                final boolean created = dir != null && dir.mkdirs();
                final BoxFolder folder = dir != null && dir.isDirectory() ? new BoxFolder(dir) : null;
                main.post(new Runnable() {
                    public void run() {
                        if (folder == null) listener.onIOException(new IOException("e_no_parent"));
                        else listener.onComplete(folder, created ? "create_ok" : "s_folder_exists");
                    }
                });
            }
        });
    }

    /** Lists one folder. */
    public void getAccountTree(String token, final long folderId, String[] params, final GetAccountTreeListener listener) {
        run(new Runnable() {
            public void run() {
                File dir = find(folderId);
                final BoxFolder folder = dir != null && dir.isDirectory() ? new BoxFolder(dir) : null;
                main.post(new Runnable() {
                    public void run() {
                        listener.onComplete(folder, folder == null ? "e_folder_id" : "listing_ok");
                    }
                });
            }
        });
    }

    /** Downloads a file into the destination; the returned handle cancels it. */
    public com.box.androidlib.Utils.Cancelable download(String token, final long fileId, final File destination, Long version, final FileDownloadListener listener) {
        // The version argument is ignored here; the current file is always copied, unlike Box,
        // which can fetch an older version.
        final com.box.androidlib.Utils.Cancelable handle = new com.box.androidlib.Utils.Cancelable();
        run(new Runnable() {
            public void run() {
                File source = find(fileId);
                try {
                    if (source == null || !source.isFile()) throw new FileNotFoundException("e_file_not_found");
                    final boolean done = copy(source, destination, handle, listener);
                    main.post(new Runnable() {
                        public void run() {
                            listener.onComplete(done ? "download_ok" : "download_cancelled");
                        }
                    });
                } catch (final IOException ex) {
                    main.post(new Runnable() {
                        public void run() {
                            listener.onIOException(ex);
                        }
                    });
                }
            }
        });
        return handle;
    }

    /** Uploads a file into a folder under the given name; the returned handle cancels it. */
    public com.box.androidlib.Utils.Cancelable upload(String token, String action, final File file, final String filename, final long folderId,
            final com.box.androidlib.ResponseListeners.FileUploadListener listener) {
        final com.box.androidlib.Utils.Cancelable handle = new com.box.androidlib.Utils.Cancelable();
        run(new Runnable() {
            public void run() {
                File dir = find(folderId);
                // The action argument is ignored here: a file already stored under this name is
                // overwritten by FileOutputStream, unlike Box, where the action chooses between a
                // plain upload, an overwrite and a new copy.
                final File target = dir == null ? null : new File(dir, filename);
                try {
                    if (!file.isFile()) {
                        final FileNotFoundException ex = new FileNotFoundException(file.getPath());
                        main.post(new Runnable() {
                            public void run() {
                                listener.onFileNotFoundException(ex);
                            }
                        });
                        return;
                    }
                    if (target == null) throw new IOException("e_folder_id");
                    final boolean done = copy(file, target, handle, null);
                    if (!done) target.delete();
                    main.post(new Runnable() {
                        public void run() {
                            listener.onComplete(done ? new com.box.androidlib.DAO.BoxFile(target) : null, done ? "upload_ok" : "upload_cancelled");
                        }
                    });
                } catch (final IOException ex) {
                    main.post(new Runnable() {
                        public void run() {
                            listener.onIOException(ex);
                        }
                    });
                }
            }
        });
        return handle;
    }

    /** Deletes a file or folder. */
    public void delete(String token, String type, final long id, final com.box.androidlib.ResponseListeners.DeleteListener listener) {
        run(new Runnable() {
            public void run() {
                File target = find(id);
                final boolean deleted = target != null && id != 0 && delete(target);
                main.post(new Runnable() {
                    public void run() {
                        listener.onComplete(deleted ? "s_delete_node" : "e_delete_node");
                    }
                });
            }
        });
    }

    private static void run(Runnable job) {
        ROOT.mkdirs();
        new Thread(job, "box.com").start();
    }

    /** The stable id of a stored file or folder: its path below the root, hashed. */
    public static long id(File file) {
        String rel = ROOT.toURI().relativize(file.toURI()).getPath();
        return rel.isEmpty() ? 0 : (rel.replaceAll("/$", "").hashCode() & 0x7fffffffL) + 1;
    }

    private static File find(long id) {
        return id == 0 ? ROOT : find(ROOT, id);
    }

    private static File find(File dir, long id) {
        File[] children = dir.listFiles();
        if (children == null) return null;
        for (File child : children) {
            if (id(child) == id) return child;
            if (child.isDirectory()) {
                File found = find(child, id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static long used(File dir) {
        long sum = 0;
        File[] children = dir.listFiles();
        if (children != null) for (File child : children) sum += child.isDirectory() ? used(child) : child.length();
        return sum;
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        return file.delete();
    }

    private static boolean copy(File from, File to, com.box.androidlib.Utils.Cancelable handle, final FileDownloadListener progress) throws IOException {
        InputStream in = new FileInputStream(from);
        OutputStream out = new FileOutputStream(to);
        try {
            byte[] buffer = new byte[8192];
            long total = 0;
            for (int n; (n = in.read(buffer)) > 0; ) {
                if (handle.cancelled) return false;
                out.write(buffer, 0, n);
                total += n;
                if (progress != null) {
                    final long bytes = total;
                    main.post(new Runnable() {
                        public void run() {
                            progress.onProgress(bytes);
                        }
                    });
                }
            }
            return true;
        } finally {
            in.close();
            out.close();
        }
    }
}
