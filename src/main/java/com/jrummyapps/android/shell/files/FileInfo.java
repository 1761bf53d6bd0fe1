/*
 * Holds one parsed file-listing entry: inode, type character, link target, link and directory
 * flags, name, full path, permission string, owner, group, size and modification time. Instances
 * are immutable and can be passed through an Android Parcel. The fields are written by
 * writeToParcel and read back by the protected Parcel constructor in the same order, and CREATOR
 * is a FileInfoCreator. getPermission builds a FilePermission from a stat of the path, the octal
 * form of the permission string and numeric ids from getUid and getGid.
 */
package com.jrummyapps.android.shell.files;

import android.os.Parcel;
import android.os.Parcelable;

import com.jrummyapps.android.io.permissions.FilePermission;
import com.jrummyapps.android.os.StructStat;

public class FileInfo implements Parcelable {

  public final long inode;
  public final char type;
  public final String linkTarget;
  public final boolean symbolicLink;
  public final boolean directory;
  public final String name;
  public final String path;
  public final String permissions;
  public final String owner;
  public final String group;
  public final long size;
  public final long lastModified;

  public FileInfo(long inode, char type, String linkTarget, boolean symbolicLink,
      boolean directory, String name, String path, String permissions,
      String owner, String group, long size, long lastModified) {
    this.inode = inode;
    this.type = type;
    this.linkTarget = linkTarget;
    this.symbolicLink = symbolicLink;
    this.directory = directory;
    this.name = name;
    this.path = path;
    this.permissions = permissions;
    this.owner = owner;
    this.group = group;
    this.size = size;
    this.lastModified = lastModified;
  }

  /**
   * The group column may hold a numeric id or a name. "1000" parses straight to 1000, while
   * "system" fails the parse and is looked up with Process.getGidForName.
   */
  public int getGid() {
    try {
      return Integer.parseInt(group);
    } catch (NumberFormatException e) {
      return android.os.Process.getGidForName(group);
    }
  }

  /**
   * Same rule as getGid: a numeric owner is used as is, and a name is resolved with
   * Process.getUidForName.
   */
  public int getUid() {
    try {
      return Integer.parseInt(owner);
    } catch (NumberFormatException e) {
      return android.os.Process.getUidForName(owner);
    }
  }

  public FilePermission getPermission() {
    StructStat originalStat = StructStat.stat(path);
    String permissionString = FilePermission.toOctal(permissions);
    // Drops only the leading type character, so "drwxr-xr-x" gives "rwxr-xr-x".
    String selinux = permissions.substring(1);
    // The octal digits are read as a decimal integer, so "755" becomes the int 755, not 493.
    int perm = Integer.parseInt(permissionString);
    return new FilePermission(path, originalStat, type, permissions, perm, permissionString, selinux, inode, getUid(), getGid());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(this.inode);
    // The char is sent as a one-character string, and the Parcel constructor takes charAt(0) of
    // it.
    dest.writeString(this.type + "");
    dest.writeString(this.linkTarget);
    // Booleans are stored as the bytes 1 or 0 and read back as != 0.
    dest.writeByte((byte) (this.symbolicLink ? 1 : 0));
    dest.writeByte((byte) (this.directory ? 1 : 0));
    dest.writeString(this.name);
    dest.writeString(this.path);
    dest.writeString(this.permissions);
    dest.writeString(this.owner);
    dest.writeString(this.group);
    dest.writeLong(this.size);
    dest.writeLong(this.lastModified);
  }

  /**
   * Reads fields in exactly the order writeToParcel wrote them; changing either side alone
   * misaligns every later field.
   */
  protected FileInfo(Parcel in) {
    this.inode = in.readLong();
    this.type = in.readString().charAt(0);
    this.linkTarget = in.readString();
    this.symbolicLink = in.readByte() != 0;
    this.directory = in.readByte() != 0;
    this.name = in.readString();
    this.path = in.readString();
    this.permissions = in.readString();
    this.owner = in.readString();
    this.group = in.readString();
    this.size = in.readLong();
    this.lastModified = in.readLong();
  }

  public static final Creator<FileInfo> CREATOR = new FileInfoCreator();
}
