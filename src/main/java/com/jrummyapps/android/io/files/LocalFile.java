package com.jrummyapps.android.io.files;

import android.os.Parcel;
import android.os.Parcelable;

import com.jrummyapps.android.io.permissions.FilePermission;
import com.jrummyapps.android.shell.files.FileInfo;
import com.jrummyapps.android.shell.files.FileLister;
import com.valdaza.file.manager.filetypes.MimeTypes;

import java.io.File;
import java.util.List;

/**
 * A File whose owner, permissions and link target come from its 'ls -l' listing, which goes
 * through root when the path cannot be read. The listing is made once, on first use.
 */
public class LocalFile extends File implements Parcelable {

  public final String path;
  public final String name;
  private FileInfo info;
  private boolean infoLoaded;

  public LocalFile(String path) {
    super(path);
    this.path = getAbsolutePath();
    this.name = getName();
  }

  public LocalFile(String parent, String child) {
    super(parent, child);
    this.path = getAbsolutePath();
    this.name = getName();
  }

  private LocalFile(FileInfo info) {
    this(info.path);
    this.info = info;
    infoLoaded = true;
  }

  protected LocalFile(Parcel in) {
    this(in.readString());
  }

  private FileInfo getFileInfo() {
    if (!infoLoaded) {
      info = FileLister.getFileInfo(path);
      infoLoaded = true;
    }
    return info;
  }

  public String getParentPath() {
    return getParent();
  }

  /** The 'ls -l' mode string, e.g. "-rwxr-xr-x", or null when the file cannot be listed. */
  public String getPermissions() {
    FileInfo fileInfo = getFileInfo();
    return fileInfo == null ? null : fileInfo.permissions;
  }

  public String getOwner() {
    FileInfo fileInfo = getFileInfo();
    return fileInfo == null ? null : fileInfo.owner;
  }

  public boolean isSymlink() {
    FileInfo fileInfo = getFileInfo();
    return fileInfo != null && fileInfo.symbolicLink;
  }

  /** The file a symbolic link points to, or null for anything else. */
  public LocalFile getLinkTarget() {
    FileInfo fileInfo = getFileInfo();
    if (fileInfo == null || !fileInfo.symbolicLink || fileInfo.linkTarget == null) {
      return null;
    }
    return new LocalFile(fileInfo.linkTarget);
  }

  public FilePermission getPermission() {
    FileInfo fileInfo = getFileInfo();
    return fileInfo == null ? null : fileInfo.getPermission();
  }

  /** The MIME type for the file's extension, or null when it is unknown. */
  public String getMimeType() {
    return MimeTypes.getMimeType(name);
  }

  /** The folder's entries from one listing, or null when it cannot be listed. */
  public LocalFile[] listLocalFiles() {
    List<FileInfo> infos = FileLister.getInstance().listPath(path);
    if (infos.isEmpty() && !isDirectory()) {
      return null;
    }
    LocalFile[] files = new LocalFile[infos.size()];
    for (int i = 0; i < files.length; i++) {
      files[i] = new LocalFile(infos.get(i));
    }
    return files;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(path);
  }

  public static final Creator<LocalFile> CREATOR = new Creator<LocalFile>() {
    public LocalFile createFromParcel(Parcel source) {
      return new LocalFile(source);
    }

    public LocalFile[] newArray(int size) {
      return new LocalFile[size];
    }
  };
}
