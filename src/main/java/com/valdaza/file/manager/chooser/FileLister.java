package com.valdaza.file.manager.chooser;

import android.content.Context;
import android.text.format.Formatter;
import android.util.Log;

import com.valdaza.apps.root.BinaryFinder;
import com.valdaza.apps.root.shell.Shell.ShShell;
import com.valdaza.apps.root.shell.Shell.SuShell;
import com.valdaza.file.manager.filetypes.FileCategories;
import com.valdaza.file.manager.filetypes.FileCategories.ArchiveKind;
import com.valdaza.file.manager.filetypes.FileUtils;
import com.valdaza.file.manager.chooser.FileItem.FileType;
import com.valdaza.file.manager.filetypes.ThumbnailUtil;
import com.jrummyapps.android.io.files.LocalFile;
import com.jrummyapps.resources3.ResourceIds.DrawableIds;
import com.github.junrar.Archive;
import com.github.junrar.rarfile.FileHeader;
import com.github.junrar.exception.RarException;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Builds FileItem lists for a directory on the device or for one directory level inside a zip, tar
 * or rar archive. Inside archives, paths are relative, use '/', and a directory's path ends in
 * '/'.
 */
public class FileLister {

    private Context context;
    private String suCommand;
    private String dateFormat;
    private boolean showParent;
    private boolean directoriesOnly;

    public FileLister(Context context) {
        this(context, "MMM dd, yyyy hh:mm:ss a");
    }

    public FileLister(Context context, String dateFormat) {
        this.context = context;
        this.dateFormat = dateFormat;
        showParent = false;

        // This busybox path is put in front of the tar command in listTarEntries.
        suCommand = BinaryFinder.getBusyboxPath(context);
    }

    public void setShowParent(boolean showParent) {
        this.showParent = showParent;
    }

    public void setSelectable(boolean directoriesOnly) {
        this.directoriesOnly = directoriesOnly;
    }

    /**
     * Counts File.separatorChar occurrences: "a/b/" gives 2 and "" gives 0. The count is used as
     * the depth of an archive path.
     */
    public static int countSeparators(String path) {
        int length = path.length();
        int separators = 0;
        for (int i = 0; i < length; i++) {
            if (path.charAt(i) == File.separatorChar)
                separators++;
        }
        return separators;
    }

    /**
     * Never returns null. When the path has no parent, such as "/" or a single relative name, the
     * ".." item gets an empty path.
     */
    public FileItem createParentItem(String path) {
        File parentFile = new File(path);
        String parentPath = parentFile.getParent();

        FileItem parentItem = new FileItem();
        parentItem.setDirectory(true);
        parentItem.setDisplayName("..");
        parentItem.setIcon(context.getResources().getDrawable(DrawableIds.fb_back));
        parentItem.setPath(parentPath == null ? "" : parentPath);
        parentItem.setSize(0);
        parentItem.setMimeType("");
        return parentItem;
    }

    public FileItem createItem(String path) {
        LocalFile file = new LocalFile(path);
        FileItem item = new FileItem(file);
        return item;
    }

    /**
     * The ".." item is added only when the path has a parent. If the listing returns null or is
     * empty, the result holds at most that item.
     */
    public List<FileItem> listFiles(String path) {
        Log.d("FileLister", "listFiles() called with: " + "path = [" + path + "]");
        List<FileItem> files = new ArrayList<FileItem>();

        if (showParent && new File(path).getParent() != null) {
            files.add(createParentItem(path));
        }

        LocalFile[] fileList = new LocalFile(path).listLocalFiles();
        if (fileList != null && fileList.length > 0) {
            for (LocalFile file : fileList) {
                files.add(new FileItem(file));
            }
        }

        return files;
    }

    /**
     * Lists the entries of one directory level, where path is "" for the top or a prefix ending in
     * '/'. Any IOException is logged and the items collected so far are returned.
     */
    public List<FileItem> listZipEntries(String zipFile, String path) {
        List<FileItem> files = new ArrayList<FileItem>();
        // Count the separators in the path to know its depth
        final int numSeparators = countSeparators(path);

        if (showParent && createParentItem(path) != null)
            files.add(createParentItem(path));

        ZipFile zip = null;
        try {
            zip = new ZipFile(zipFile);
            Enumeration<? extends ZipEntry> i = zip.entries();
            while (i.hasMoreElements()) {
                // Gather basic data from the zip file
                ZipEntry zipEntry = i.nextElement();
                boolean isDir = zipEntry.isDirectory();
                String zipPath = zipEntry.getName();

                boolean isValid = false;
                String displayName = zipPath;
                // This stays -1 for entries outside path, so none of the branches below accept
                // them.
                int currentSeparators = -1;

                if (path.equals("")) {
                    // There isn't a path, therefore were at the top
                    currentSeparators = countSeparators(zipPath);
                } else {
                    // A path is set. We need to determine if we should display
                    // this depending on the current path
                    if (zipPath.startsWith(path)) {
                        displayName = zipPath.substring(path.length(), zipPath.length());
                        currentSeparators = countSeparators(displayName);
                    }
                }


                if (isDir && currentSeparators == 1) {
                    // This is a directory one level down from the path
                    isValid = true;
                    displayName = displayName.replace("/", "");
                } else if (!isDir && currentSeparators == 0) {
                    // This is a file directly at the path
                    isValid = true;
                } else if (!isDir && currentSeparators >= 1) {
                    // A file deeper than this level stands in for its ancestor directory, because
                    // archives may lack explicit directory entries. With path "a/" and entry
                    // "a/b/d.txt", the components are [a, b, d.txt], zipPath becomes "a/b/" and
                    // the name shown is "b".
                    String[] components = zipPath.split("/");
                    int count = components.length;
                    if (count >= numSeparators) {
                        zipPath = "";
                        for (int j = 0; j < count; j++) {
                            if (j > numSeparators)
                                break;
                            zipPath += components[j] + "/";
                        }

                        // Directories are matched by their full path, so an explicit "a/b/" entry
                        // and later files under it produce only one item.
                        boolean newdir = true;
                        for (FileItem dir : files) {
                            if (dir.getPath().equals(zipPath)) {
                                newdir = false;
                            }
                        }
                        if (newdir) {
                            isValid = true;
                            isDir = true;
                            displayName = components[numSeparators];
                        }
                    }
                }

                if (isValid) {
                    FileItem item = new FileItem();
                    // Directories always report size 0, even for synthesized ones.
                    long fileSize = isDir ? 0 : zipEntry.getSize();
                    String fileSizeText = Formatter.formatFileSize(context, fileSize);
                    long mtime = zipEntry.getTime();
                    String mtimeText = new SimpleDateFormat(dateFormat).format(mtime);
                    ArchiveKind type = FileCategories.fromMimeType(
                            FileUtils.getMimeType(displayName));

                    // Files are dropped only here, after the directory detection above. A file can
                    // still make its ancestor directory appear.
                    if (!isDir && directoriesOnly)
                        continue;

                    item.setPath(zipPath);
                    item.setDisplayName(displayName);
                    item.setSizeText(fileSizeText);
                    item.setSize(fileSize);
                    item.setDirectory(isDir);
                    item.setLastModifiedText(mtimeText);
                    item.setArchiveType(type);
                    item.setIcon(ThumbnailUtil.getFileItemDrawable(context, item));
                    item.setZipEntry(zipEntry);
                    item.type = FileType.Zip;
                    files.add(item);
                }
            }
        } catch (IOException e) {
            Log.e("FileLister", "Error opening zip file", e);
        }
        return files;
    }

    /**
     * Parses "tar -tvf" output, expected as: mode, owner, size, date, time, name. Lines with fewer
     * than 6 columns are ignored.
     */
    public List<FileItem> listTarEntries(final String tarFile, final String path) {
        List<FileItem> files = new ArrayList<FileItem>();
        final int numSeparators = countSeparators(path);
        final File file = new File(tarFile);

        if (showParent && createParentItem(path) != null)
            files.add(createParentItem(path));

        // Escape characters that the shell would interpret inside double quotes
        String quotedTarFile = tarFile.replaceAll("([\"\\\\$`])", "\\\\$1");
        String cmd = suCommand + " tar -tvf \"" + quotedTarFile + "\"";
        // A plain shell is used when the archive is readable, and a root shell otherwise. If there
        // is no output, only the ".." item is returned.
        String response = (file.canRead() ? new ShShell() : new SuShell())
                .exec2(new String[]{cmd}).stdout;
        if (response == null)
            return files;
        // Runs of CR/LF are split together, so blank lines and CRLF endings yield no extra
        // entries.
        String[] entries = response.split("[\r\n]+");
        for (String entry : entries) {
            String[] parts = entry.split("\\s+");
            if (parts.length >= 6) {
                boolean newdir = true;
                String tarPath = "";
                String name = "";
                long size = 0;
                boolean isDir = false;

                String date = parts[3];
                // The name is cut from the raw line starting at the sixth column, so spaces inside
                // names survive the whitespace split.
                tarPath = entry.substring(entry.lastIndexOf(parts[5]));
                try {
                    // A size that isn't numeric, or doesn't fit an int, leaves size at 0.
                    size = Integer.parseInt(parts[2]);
                } catch (NumberFormatException e) {
                }
                try {

                    String[] tarPathSeperate = tarPath.split("/");
                    // Takes the component at the current depth. Entries shallower than path have
                    // no such component and are skipped.
                    name = tarPathSeperate[numSeparators];
                } catch (ArrayIndexOutOfBoundsException e) {
                    continue;
                }

                if (!tarPath.startsWith(path))
                    continue;

                // Items are matched by display name, so the first entry giving a name wins and
                // later ones with the same name are dropped.
                for (FileItem dir : files) {
                    if (dir.getDisplayName().equals(name))
                        newdir = false;
                }
                if (!newdir)
                    continue;

                // An entry counts as a directory when its mode starts with 'd' or its line ends
                // with '/'.
                if (entry.charAt(0) == 'd' || entry.endsWith("/")) {
                    isDir = true;
                    tarPath = path + name + "/";
                } else {
                    isDir = false;
                    tarPath = path + name;
                }

                if (isDir)
                    size = 0;

                String sizeText = Formatter.formatFileSize(context, size);

                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    // If parsing fails, the raw date column is shown unchanged.
                    Date d = format.parse(parts[3] + " " + parts[4]);
                    date = new SimpleDateFormat(dateFormat).format(d.getTime());
                } catch (ParseException e1) {
                    Log.e("FileLister", "Failed parsing date: " + parts[3] + " " + parts[4], e1);
                }

                ArchiveKind type = FileCategories.fromMimeType(
                            FileUtils.getMimeType(name));

                // Drops the file type character, so "drwxr-xr-x" becomes "rwxr-xr-x".
                String ownerPermissions = parts[0].substring(1, parts[0].length());

                if (!isDir && directoriesOnly)
                    continue;

                FileItem item = new FileItem();
                item.setPermissions(ownerPermissions);
                item.setPath(tarPath);
                item.setDisplayName(name);
                item.setSize(size);
                item.setSizeText(sizeText);
                item.setDirectory(isDir);
                item.setLastModifiedText(date);
                item.setArchiveType(type);
                item.type = FileType.Tar;
                item.setIcon(ThumbnailUtil.getFileItemDrawable(context, item));
                files.add(item);
            }
        }

        return files;
    }

    /**
     * Only entries whose separator count equals the depth of path are listed. With path "a/"
     * (depth 1), "a/b" is listed and "a/b/c" is not.
     */
    public List<FileItem> listRarEntries(final String rarFile, final String path) {
        List<FileItem> files = new ArrayList<FileItem>();
        int numSeparators = countSeparators(path);

        if (showParent && createParentItem(path) != null)
            files.add(createParentItem(path));

        try {
            Archive rAr = new Archive(new File(rarFile));
            // Encrypted archives give no entries beyond the ".." item.
            if (!rAr.isEncrypted()) {
                List<FileHeader> arList = rAr.getFileHeaders();
                for (FileHeader mRarEntry : arList) {
                    String mRarEntryName;
                    // Split entries are skipped, so each file appears once.
                    if (mRarEntry.isSplitBefore()) continue;

                    if (mRarEntry.isUnicode()) mRarEntryName = mRarEntry.getFileNameW();
                    else
                        mRarEntryName = mRarEntry.getFileName();
                    // hack for correct formating
                    mRarEntryName = mRarEntryName.replaceAll("\\\\", "/");

                    int n = countSeparators(mRarEntryName);

                    if (n == numSeparators) {

                        String name;
                        try {
                            name = mRarEntryName.split("/")[numSeparators];
                        } catch (ArrayIndexOutOfBoundsException e) {
                            continue;
                        }
                        if (mRarEntryName.startsWith(path)) {
                            boolean newdir = true;

                            for (FileItem dir : files) {
                                if (dir.getDisplayName().equals(name))
                                    newdir = false;
                            }

                            if (newdir) {
                                boolean isDir = mRarEntry.isDirectory();
                                long sizeLong = 0;
                                if (!isDir) {
                                    sizeLong = mRarEntry.getFullUnpackSize();
                                }

                                String date = new SimpleDateFormat(dateFormat).format(mRarEntry.getMTime().getTime());
                                String sizeText = Formatter.formatFileSize(context, sizeLong);

                                // A trailing '/' is added to directories so the path can be passed
                                // back as the next prefix.
                                String filePath = path + name + (isDir ? "/" : "");
                                ArchiveKind type = FileCategories.fromMimeType(
                                            FileUtils.getMimeType(name));

                                if (!isDir && directoriesOnly)
                                    continue;

                                FileItem item = new FileItem();
                                item.setPath(filePath);
                                item.setDisplayName(name);
                                item.setSize(sizeLong);
                                item.setSizeText(sizeText);
                                item.setDirectory(isDir);
                                item.setLastModifiedText(date);
                                item.setArchiveType(type);
                                item.setIcon(ThumbnailUtil.getFileItemDrawable(context, item));
                                item.type = FileType.Rar;
                                files.add(item);
                            }
                        }
                    }

                }
            } else
                Log.i("FileLister", rarFile + "is encrypted");
        } catch (RarException e) {
            Log.e("FileLister", "Failed reading " + rarFile, e);
        } catch (IOException e) {
            Log.e("FileLister", "Failed reading " + rarFile, e);
        } catch (Exception e) {
            Log.e("FileLister", "Failed reading " + rarFile, e);
        }
        return files;
    }
}
