/*
 * Builds one ordered, duplicate-free list of executable folders once, when the class loads: a
 * fixed list of Android folders first, then each entry of $PATH.
 */
package com.jrummyapps.android.io.paths;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Well-known directories of the device.
 */
public class SystemPaths {

  /**
   * Directories that hold executables: Android's usual ones, then those on $PATH.
   */
  public static final String[] BIN_DIRECTORIES;

  static {
    // LinkedHashSet keeps insertion order and drops repeats, so with PATH "/sbin:/foo" the known
    // "/sbin" keeps its early place and only "/foo" is added at the end.
    Set<String> dirs = new LinkedHashSet<>();
    String[] known = {"/su/bin", "/su/xbin", "/sbin", "/system/sbin", "/system/bin", "/system/xbin",
        "/vendor/bin", "/magisk/.core/bin", "/data/local/xbin", "/data/local/bin", "/data/local"};
    for (String dir : known) {
      dirs.add(dir);
    }
    String path = System.getenv("PATH");
    if (path != null) {
      // Empty entries, as from "a::b" or a trailing colon, are skipped.
      for (String dir : path.split(":")) {
        if (dir.length() > 0) {
          dirs.add(dir);
        }
      }
    }
    BIN_DIRECTORIES = dirs.toArray(new String[dirs.size()]);
  }
}
