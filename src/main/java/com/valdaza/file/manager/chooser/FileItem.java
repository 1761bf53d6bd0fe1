/*
 * Holds one entry for the file chooser: a snapshot of a LocalFile's path, owner, permissions,
 * times, size and type, plus display state such as selection and icons. The LocalFile constructor
 * reads every value once and precomputes date and size text, the archive kind from the MIME type,
 * and an icon, so later changes on disk are not reflected. The no-argument constructor leaves all
 * fields at their defaults for callers to fill through the setters.
 */
package com.valdaza.file.manager.chooser;

import android.graphics.drawable.Drawable;
import android.text.format.Formatter;

import com.valdaza.file.manager.filetypes.FileCategories;
import com.valdaza.file.manager.filetypes.FileCategories.ArchiveKind;
import com.valdaza.file.manager.filetypes.ThumbnailUtil;
import com.jrummyapps.android.io.AppContext;
import com.jrummyapps.android.io.files.LocalFile;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.zip.ZipEntry;

public class FileItem {

    /**
     * Shared by all items: abbreviated month, two-digit day, four-digit year, then 12-hour time
     * with seconds and an AM/PM marker, in the default locale taken when the class loads.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "MMM dd, yyyy hh:mm:ss a", Locale.getDefault());

    private String path;
    private String parentPath;
    private String permissions;
    private String owner;
    private String group;
    private String displayName;
    private boolean symlink;
    private String canonicalPath;
    private String lastModifiedText;
    private long lastModified;
    private String sizeText;
    private long size;
    private boolean directory;
    private boolean selected;
    private ZipEntry zipEntry;
    private ArchiveKind archiveType;
    private File file;
    /**
     * Public and assigned directly, unlike the other fields.
     */
    public FileType type;
    private String mimeType;
    private Drawable icon;
    private Drawable overlayIcon;

    /**
     * Leaves file null, so getDisplayName needs a display name set first.
     */
    public FileItem() {
    }

    /**
     * Fills every field from the LocalFile in one pass; group, zipEntry and overlayIcon stay null.
     */
    public FileItem(LocalFile file) {
        this.file = file;
        path = file.path;
        parentPath = file.getParentPath();
        permissions = file.getPermissions();
        owner = file.getOwner();
        displayName = file.name;
        symlink = file.isSymlink();
        lastModified = file.lastModified();
        // DateFormat.format(Object) accepts the Long boxed from lastModified and treats it as
        // epoch milliseconds.
        lastModifiedText = dateFormat.format(lastModified);
        size = file.length();
        // Formatter renders the byte count with a size unit suited to the app context's locale.
        sizeText = Formatter.formatFileSize(AppContext.getContext(), size);
        directory = file.isDirectory();
        // canonicalPath stays null for entries that are not symlinks.
        if (file.isSymlink()) {
            canonicalPath = file.getLinkTarget().getAbsolutePath();
        }
        // The constructor sets Folder here whatever kind of entry this is.
        type = FileType.Folder;
        selected = false;
        mimeType = file.getMimeType();
        // The archive kind comes from the MIME type read on the line above.
        archiveType = FileCategories.fromMimeType(mimeType);
        // Runs last, after all other fields here are set, because the utility is handed this
        // object.
        icon = ThumbnailUtil.getFileItemDrawable(AppContext.getContext(), this);
    }

    public boolean isFile() {
        return !directory;
    }

    public File getFile() {
        return file;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getParentPath() {
        return parentPath;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public String getPermissions() {
        return permissions;
    }

    public void setPermissions(String permissions) {
        this.permissions = permissions;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    /**
     * Falls back to the wrapped File's name and caches it; the first call throws
     * NullPointerException if neither a name nor a file was set.
     */
    public String getDisplayName() {
        if (displayName == null) displayName = getFile().getName();
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getCanonicalPath() {
        return canonicalPath;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getLastModifiedText() {
        return lastModifiedText;
    }

    public void setLastModifiedText(String lastModifiedText) {
        this.lastModifiedText = lastModifiedText;
    }

    public String getSizeText() {
        return sizeText;
    }

    public void setSizeText(String sizeText) {
        this.sizeText = sizeText;
    }

    public boolean isDirectory() {
        return directory;
    }

    public void setDirectory(boolean isDirectory) {
        this.directory = isDirectory;
    }

    public boolean isSymlink() {
        return symlink;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getMimeType() {
        return mimeType;
    }

    public ArchiveKind getArchiveType() {
        return archiveType;
    }

    public void setArchiveType(ArchiveKind archiveType) {
        this.archiveType = archiveType;
    }

    public ZipEntry getZipEntry() {
        return zipEntry;
    }

    public void setZipEntry(ZipEntry zipEntry) {
        this.zipEntry = zipEntry;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected1) {
        this.selected = selected1;
    }

    public void setOverlayIcon(Drawable iconResource) {
        overlayIcon = iconResource;
    }

    public Drawable getOverlayIcon() {
        return overlayIcon;
    }

    /**
     * Kinds that the public type field can hold.
     */
    public static enum FileType {
        Folder, Zip, Rar, Tar
    }
}
