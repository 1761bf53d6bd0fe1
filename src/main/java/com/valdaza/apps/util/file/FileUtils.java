/*
 * Static helpers for local files: human-readable sizes, whole-file string read and write, name and
 * extension parsing, recursive copy and delete, and archive probes. Apart from copy and
 * copyContents, which throw IOException, the helpers turn I/O failures into a false or partial
 * result. isTarArchive first tries a gzip header in-process and falls back to listing the file
 * with busybox tar through a plain or root shell obtained from RootUtils.
 */
package com.valdaza.apps.util.file;

import android.util.Log;

import com.valdaza.apps.root.BinaryFinder;
import com.valdaza.apps.root.shell.Shell;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.root.shell.ShellSession;
import com.valdaza.apps.root.shell.ShellOutputCollector;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeoutException;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipFile;

public class FileUtils {
    private static final String TAG = FileUtils.class.getName();
    public static final String[] DATE_FORMATS = new String[] {
            "MM-dd-yyyy", "dd-MM-yyyy", "yyyy-dd-MM", "yyyy-MM-dd", "dd MMMMMMM, yyyy",
            "dd MMM, yyyy", "MMMMMMM dd, yyyy", "MMM dd, yyyy", "E dd MMM, yyyy", "E MMM dd, yyyy"
    };
    public static final String[] TIME_FORMATS = new String[] {
            "KK:mm:ss a", "HH:mm:ss"
    };
    public static final String[] MONTH_NAMES = new String[] {
            "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
    };

    /**
     * Defaults to decimal, 1000-based units.
     */
    public static String formatSize(long size) {
        return formatSize(size, true);
    }
    
    public static String formatSize(long size, boolean si) {
        int unit = si ? 1000 : 1024;
        if (size < unit) return size + " B";
        // exp is the integer power of the unit at or below size, e.g. 1500 in SI mode gives
        // log(1500)/log(1000) ≈ 1.06, so exp 1, prefix "k" and "1.5 kB"; binary mode uses 1024 and
        // appends "i", so 2048 gives "2.0 KiB". Sizes below one unit return early as plain bytes,
        // which keeps exp at least 1 for the charAt lookup.
        int exp = (int) (Math.log(size) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp-1) + (si ? "" : "i");
        return String.format("%.1f %sB", size / Math.pow(unit, exp), pre);
    }
    
    /**
     * Replaces any existing file and returns true only when both writing and closing succeed; any
     * exception leaves false.
     */
    public static boolean writeString(File file, String content){
        if (file.exists()) file.delete();
        boolean success = false;
        BufferedWriter out = null;
        try{
            FileWriter fstream = new FileWriter(file);
            out = new BufferedWriter(fstream);
            out.write(content);
            out.close();
            success = true;
        } catch ( Exception e ){
        } finally {
            try {
                // This second close covers the path where write throws before the close inside the
                // try.
                if (out != null) out.close();
            } catch ( IOException e ) {
            }
        }
        return success;
    }
    
    /**
     * Returns the text after the last dot, so "a.tar.gz" gives "gz", "name." gives "" and a name
     * without a dot gives "". The last dot may sit in a directory part, as in "dir.v2/file", which
     * gives "v2/file".
     */
    public static String getExtension(String src) {
        String ext = "";
        if (!src.contains(".")) {}
        else {
            try {
                ext = src.substring(src.lastIndexOf(".")+1);
            } catch ( IndexOutOfBoundsException e ) {
            } catch ( NullPointerException e ) {}
        }
        return ext;
    }
    
    public static String getFileName( String src ) {
        String name;
        try {
            // With no separator lastIndexOf gives -1, so the index becomes 0 and the whole string
            // is returned.
            name = src.substring(src.lastIndexOf(File.separator) + 1);
        } catch ( Exception e ) {
            File f = new File(src);
            name = f.getName();
        }
        return name;
    }
    
    /**
     * Treats a file as a zip only if ZipFile can open it; the handle is closed at once and any
     * failure gives false.
     */
    public static boolean isZipFile(String path) {
        boolean valid = false;
        try {
            new ZipFile(path).close();
            valid = true;
        } catch ( Exception e ) {
        }
        return valid;
    }
    
    /**
     * Copies a file or a whole tree; each directory level is created with mkdir before its
     * children are copied, so the parent of dst must already exist.
     */
    public static void copy(File src, File dst) throws IOException {
        if (!src.isDirectory()) {
            copyContents(src, dst);
        } else {
            if (!dst.exists()) dst.mkdir();
            for (String file : src.list())
                copy(new File(src, file), new File(dst, file));
        }
    }
    
    /**
     * Streams in 1024-byte chunks; the nested finally blocks close the output and then the input
     * even when a read or write throws.
     */
    private static void copyContents(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dst);
            try {
                byte[] buf = new byte[1024];
                int len;
                while ( (len = in.read(buf)) > 0 ) out.write(buf, 0, len);
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
    
    /**
     * Boolean wrapper over copyContents for a single file; an open or copy failure yields false.
     */
    public static boolean copyFile(File src, File dst) {
        boolean success = false;
        try {
            copyContents(src, dst);
            success = true;
        } catch ( FileNotFoundException e ) {
        } catch ( IOException e ) {
        }
        return success;
    }
    
    /**
     * Directories go through copy and files through copyFile; both report an IOException as false.
     */
    public static boolean copyPath( File src, File dst ) {
        boolean success = false;
        if (src.isDirectory()) {
            try {
                copy(src, dst);
                success = true;
            } catch ( IOException e ) {
            }
        } else {
            success = copyFile(src, dst);
        }
        return success;
    }
    
    /**
     * Deletes depth-first. The result is only that of deleting f itself, so a child that fails to
     * delete leaves the directory non-empty and its final delete fails. A null argument gives
     * false.
     */
    public static boolean delete( File f ) {
        boolean success = false;
        if ( f != null ) {
            if ( f.isDirectory() ) {
                File[] sub = f.listFiles();
                // listFiles returns null when the directory cannot be listed; then only f itself
                // is tried.
                if ( sub == null ) {
                    return f.delete();
                }
                for ( File s : sub ) {
                    if ( s.isDirectory() ) delete(s);
                    else s.delete();
                }
            }
            success = f.delete();
        }
        return success;
    }
    
    /**
     * Joins lines with "\n", so line endings are normalized and no trailing newline is kept; a
     * missing or unreadable file gives "". For an empty file the first readLine returns null, so
     * null is returned, and an IOException mid-read is logged and the lines read so far are
     * returned.
     */
    public static String readFile(File file) {
        String wholeFile = "";
        if (!file.exists() || !file.canRead()) return wholeFile;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file), 256);
            wholeFile = reader.readLine();
            String line;
            while( (line = reader.readLine()) != null)
                wholeFile += "\n" + line;
        } catch ( IOException ioe ) {
            Log.e(TAG, "Error reading " + file);
        } finally {
            try {
                if (reader != null)
                    reader.close();
            } catch ( IOException e ) {
            }
        }
        return wholeFile;
    }
    
    /**
     * Two-stage probe: a file that opens as a GZIPInputStream, whose constructor reads the gzip
     * header, counts as a tar archive at once. Otherwise busybox lists it, through a root shell
     * when the app cannot read the file itself.
     */
    public static boolean isTarArchive(File file) {
        boolean isTarArchive = false;
        GZIPInputStream gzin = null;
        FileInputStream fin = null;
        try {
            fin = new FileInputStream(file);
            gzin = new GZIPInputStream(new BufferedInputStream(fin));
            isTarArchive = true;
        } catch ( Exception e ) {
            e.printStackTrace();
        } finally {
            try {
                fin.close();
                gzin.close();
            } catch ( NullPointerException e ) {
            } catch ( Exception e ) {
            }
        }
        if (!isTarArchive) {
            String busybox = BinaryFinder.getBusyboxPath();
            // The path is single-quoted and each ' inside becomes '\'' (close quote, escaped
            // quote, reopen), so spaces and quotes in a name reach tar as one argument.
            String cmd = busybox + " tar tf '" + file.toString().replace("'", "'\\''") + "'";
            ShellOutputCollector output = new ShellOutputCollector(500, new String[]{cmd});
            ShellSession shell;
            try {
                // A failure to open either shell gives false.
                shell = file.canRead() ? RootUtils.getShell() : RootUtils.getSuShell();
            } catch ( IOException e ) {
                Log.i(TAG, "Error while opening the shell", e);
                return isTarArchive;
            }
            
            Log.i(TAG, "Checking " + file + " readable?" + file.canRead());
            try {
                shell.add(output).waitFor();
            } catch ( TimeoutException e ) {
                // a listing that takes too long is taken as a tar archive
                isTarArchive = true;
            } catch ( Exception e ) {
                Log.i(TAG, "Error while running " + cmd, e);
                return isTarArchive;
            }
            
            if ( !isTarArchive ) {
                Shell.ShellResult result = new Shell.ShellResult(output);
                if ( result.isSuccess() && result.stdout != null ) {
                    // A single output line containing "tar:" is taken as tar's error message; with
                    // several lines only "invalid tar magic" rules the file out.
                    int length = result.stdout.split("[\r\n]+").length;
                    if ( length == 1 ) {
                        isTarArchive = !result.stdout.contains("tar:");
                    } else {
                        isTarArchive = !result.stdout.contains("invalid tar magic");
                    }
                }
            }
        }
        return isTarArchive;
    }
}
