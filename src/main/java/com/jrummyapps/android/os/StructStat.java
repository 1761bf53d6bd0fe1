package com.jrummyapps.android.os;

import com.jrummyapps.android.shell.files.FileInfo;
import com.jrummyapps.android.shell.files.FileLister;

/**
 * The stat of a path, read from its 'ls' listing (which works through root for unreadable paths).
 */
public class StructStat {

  public final long st_ino;
  public final int st_uid;
  public final int st_gid;
  public final long st_size;
  public final long st_mtime;

  /**
   * Returns null when the path cannot be listed.
   */
  public static StructStat stat(String path) {
    FileInfo info = FileLister.getFileInfo(path);
    return info == null ? null : new StructStat(info);
  }

  private StructStat(FileInfo info) {
    st_ino = info.inode;
    st_uid = info.getUid();
    st_gid = info.getGid();
    st_size = info.size;
    st_mtime = info.lastModified / 1000;
  }
}
