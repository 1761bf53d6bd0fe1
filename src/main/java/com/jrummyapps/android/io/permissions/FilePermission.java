/*
 * Carries one file's listing fields as final values, got from FileLister through fromPath or
 * rebuilt from a Parcel. toOctal converts a mode string through PermissionUtils, and
 * getAccessClass picks a class letter by comparing the ids against this process's uid. Every field
 * but stat survives a Parcel round trip.
 */
package com.jrummyapps.android.io.permissions;

import android.os.Parcel;
import android.os.Parcelable;

import com.jrummyapps.android.os.StructStat;
import com.jrummyapps.android.shell.files.FileInfo;
import com.jrummyapps.android.shell.files.FileLister;
import com.valdaza.apps.root.PermissionUtils;
import com.valdaza.apps.root.exception.ShellException;

/**
 * The owner, group and mode of a file, as 'ls -l' shows them.
 */
public class FilePermission implements Parcelable {

  public final String path;
  /** Not parcelled: null after a round trip through a Parcel. */
  public final StructStat stat;
  public final char type;
  public final String symbolicNotation;
  public final int permissions;
  public final String octalNotation;
  public final String selinux;
  public final long inode;
  public final int uid;
  public final int gid;

  public FilePermission(String path, StructStat stat, char type, String symbolicNotation, int permissions,
      String octalNotation, String selinux, long inode, int uid, int gid) {
    this.path = path;
    this.stat = stat;
    this.type = type;
    this.symbolicNotation = symbolicNotation;
    this.permissions = permissions;
    this.octalNotation = octalNotation;
    this.selinux = selinux;
    this.inode = inode;
    this.uid = uid;
    this.gid = gid;
  }

  /**
   * "-rwxr-xr-x" (or "rwxr-xr-x") gives "0755".
   */
  public static String toOctal(String symbolicNotation) {
    try {
      return PermissionUtils.toOctalPermissions(symbolicNotation);
    } catch (ShellException e) {
      // The checked ShellException becomes an unchecked IllegalArgumentException that keeps only
      // the message, so callers need no checked catch.
      throw new IllegalArgumentException(e.getMessage());
    }
  }

  /**
   * Lists the path itself; throws IllegalArgumentException when it cannot be listed.
   */
  public static FilePermission fromPath(String path) {
    FileInfo info = FileLister.getFileInfo(path);
    // getFileInfo returns null when the path cannot be listed, so a failed listing surfaces as an
    // exception rather than a null result.
    if (info == null) {
      throw new IllegalArgumentException("Cannot list " + path);
    }
    return info.getPermission();
  }

  /**
   * 'u' when this process owns the file, 'g' when it is in the file's group, otherwise 'a'.
   */
  public static char getAccessClass(FilePermission permission) {
    // The checks run in order and the first match wins, so a file whose uid matches gives 'u'
    // whatever its gid is.
    int myUid = android.os.Process.myUid();
    if (permission.uid == myUid) {
      return 'u';
    }
    if (permission.gid == myUid) {
      return 'g';
    }
    return 'a';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Values go out in the exact order the Parcel constructor reads them back; stat is not
    // written.
    dest.writeString(path);
    // The char goes out as a one-character string and comes back through charAt(0).
    dest.writeString(type + "");
    dest.writeString(symbolicNotation);
    dest.writeInt(permissions);
    dest.writeString(octalNotation);
    dest.writeString(selinux);
    dest.writeLong(inode);
    dest.writeInt(uid);
    dest.writeInt(gid);
  }

  protected FilePermission(Parcel in) {
    // Java evaluates arguments left to right, so these reads follow writeToParcel's order; stat is
    // passed as null.
    this(in.readString(), null, in.readString().charAt(0), in.readString(), in.readInt(), in.readString(),
        in.readString(), in.readLong(), in.readInt(), in.readInt());
  }

  public static final Creator<FilePermission> CREATOR = new Creator<FilePermission>() {
    public FilePermission createFromParcel(Parcel source) {
      return new FilePermission(source);
    }

    public FilePermission[] newArray(int size) {
      return new FilePermission[size];
    }
  };
}
