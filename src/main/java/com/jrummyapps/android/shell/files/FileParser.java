/*
 * Turns one line of long-format directory listing output into a FileInfo. parse() calls its
 * helpers in a fixed order, and they share the mutable line, tokens, type, linkTarget, directory
 * and name fields. parseInode strips an optional leading inode and splits the tokens,
 * parseLinkTarget cuts the arrow part off the line, parseDirectory needs that link target,
 * parseName needs type and directory, and parseFullPath needs the name. Column positions differ
 * for BusyBox, ToyBox and any other box.
 */
package com.jrummyapps.android.shell.files;

import com.jrummyapps.android.io.permissions.FilePermission;
import com.jrummyapps.android.shell.tools.Box;
import com.jrummyapps.android.shell.tools.BusyBox;
import com.jrummyapps.android.shell.tools.ToyBox;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

final class FileParser {

  // date tokens
  private static final int currentYear = Calendar.getInstance().get(Calendar.YEAR);
  /**
   * Example inputs: "Mar 5 14:07" carries no year, "Mar 5 2015" carries a year instead of a time,
   * and the ISO format reads "2015-03-05 14:07".
   */
  private static final SimpleDateFormat recentDateFormat = new SimpleDateFormat("MMM d HH:mm", Locale.ENGLISH);
  private static final SimpleDateFormat oldDateFormat = new SimpleDateFormat("MMM d yyyy", Locale.ENGLISH);
  private static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);

  /**
   * The directory being listed, or, when absolutePath is true, the entry's own full path.
   */
  private final String parentPath;
  private final boolean hasInode;
  private final boolean absolutePath;
  private final Box box;

  private String line;
  private String[] tokens;
  private char type;
  private String name;
  private String linkTarget;
  private boolean directory;

  protected FileParser(String parentPath, String line, boolean hasInode, boolean absolutePath, Box box) {
    this.parentPath = parentPath;
    this.line = line;
    this.hasInode = hasInode;
    this.absolutePath = absolutePath;
    this.box = box;
  }

  protected FileInfo parse() {
    // Must run first because it sets tokens, and it may also cut the inode off line.
    final long inode = parseInode();

    // permissions and type
    final String permissions = tokens[0];
    type = permissions.charAt(0);
    // Runs before parseDirectory, which reads linkTarget, and before parseName, which must see the
    // line without the arrow part.
    linkTarget = parseLinkTarget();
    final boolean symbolicLink = type == 'l';
    directory = parseDirectory();
    name = parseName();

    final String fullPath = parseFullPath();

    // ownership
    final String owner = tokens[(box instanceof BusyBox || box instanceof ToyBox) ? 2 : 1];
    final String group = tokens[(box instanceof BusyBox || box instanceof ToyBox) ? 3 : 2];

    // size
    final long size = parseSize();

    // last modified
    long lastModified = 0L;
    // A date that fails to parse leaves lastModified at 0 instead of failing the whole line.
    try {
      lastModified = parseTime();
    } catch (ParseException ignored) {
    }

    return new FileInfo(
        inode, type, linkTarget, symbolicLink, directory, name, fullPath, permissions,
        owner, group, size, lastModified);
  }

  /**
   * size is the index of the last metadata token before the name. For the BusyBox line "-rw-r--r--
   * 1 root root 1024 Mar 5 14:07 a b.txt", size is 7. The loop stops after "14:07", and the final
   * skip of one space leaves "a b.txt", spaces intact.
   */
  private String parseName() {
    int size;
    if (box instanceof BusyBox) {
      size = (type == 'c') ? 8 : 7;
    } else if (box instanceof ToyBox) {
      size = (type == 'c') ? 7 : 6;
    } else {
      // Directories, links, sockets and five-token lines have no size column here, so the name
      // follows token 4. Character devices add a column, so it follows token 6.
      size = (type == 'c') ? 6 : ((directory || type == 'l' || type == 's' || tokens.length == 5) ? 4 : 5);
    }

    int firstIndex = 0;
    for (int i = 0; i <= size; i++) {
      // Each search starts where the previous token ended, so repeated values such as owner and
      // group both being "root" match successive columns.
      firstIndex = line.indexOf(tokens[i], firstIndex) + tokens[i].length();
    }
    firstIndex++;
    return line.substring(firstIndex);
  }

  private long parseInode() {
    if (hasInode) {
      // Trimmed first because the inode column may be padded with leading spaces.
      String[] inodeTokens = line.trim().split("\\s+");
      try {
        final long inode = Long.parseLong(inodeTokens[0]);
        // Cuts the line to start at the permissions token, which is the first match of the second
        // token.
        line = line.substring(line.indexOf(inodeTokens[1]), line.length());
        tokens = line.split("\\s+");
        return inode;
      } catch (NumberFormatException ignored) {
        // A non-numeric first token means there is no inode, so the whole line is tokenized and -1
        // is returned.
        tokens = line.split("\\s+");
      }
    } else {
      tokens = line.split("\\s+");
    }
    return -1;
  }

  private long parseTime() throws ParseException {
    long lastModified;
    // Character devices carry an extra column, which shifts the date tokens right by one.
    int offset = (type == 'c') ? 1 : 0;
    if (box instanceof BusyBox) {
      String dateToken = tokens[5 + offset] + " " + tokens[6 + offset] + " " + tokens[7 + offset];
      // A colon means a time of day was printed in place of the year.
      if (dateToken.contains(":")) {
        Date date = recentDateFormat.parse(dateToken);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // The parsed Date defaults to 1970, so "Mar 5 14:07" is placed in the year captured when
        // the class loaded.
        cal.set(Calendar.YEAR, currentYear); // Always use the current year for parsing "recent" dates
        lastModified = cal.getTime().getTime();
      } else {
        lastModified = oldDateFormat.parse(dateToken).getTime();
      }
    } else if (box instanceof ToyBox) {
      Date date = isoDateFormat.parse(tokens[5 + offset] + " " + tokens[6 + offset]);
      Calendar cal = new GregorianCalendar();
      cal.setTime(date);
      lastModified = cal.getTime().getTime();
    } else {
      // Directories lack the size column in this layout, so the date and time are at 3 and 4
      // instead of 4 and 5.
      Date date = isoDateFormat.parse(tokens[(directory ? 3 : 4) + offset] + " " +
                                      tokens[(directory ? 4 : 5) + offset]);
      Calendar cal = new GregorianCalendar();
      cal.setTime(date);
      lastModified = cal.getTime().getTime();
    }
    return lastModified;
  }

  private String parseFullPath() {
    String fullPath;
    if (absolutePath) {
      fullPath = parentPath;
    } else {
      // Avoids a doubled separator, so "/system/" with "lib" gives "/system/lib", as does
      // "/system".
      fullPath = parentPath.endsWith(File.separator)
          ? parentPath + name
          : parentPath + File.separator + name;
    }
    return fullPath;
  }

  private long parseSize() {
    long size = 0;
    // These entries have no numeric size read, so their size stays 0. A non-numeric size column
    // also leaves 0.
    if (type == 'c' || directory || type == 'l' || type == 's' || tokens.length == 5) {
      // do nothing.
    } else {
      try {
        final int sizeIndex = (box instanceof BusyBox || box instanceof ToyBox) ? 4 : 3;
        size = Long.parseLong(tokens[sizeIndex]);
      } catch (NumberFormatException ignored) {
      }
    }
    return size;
  }

  private String parseLinkTarget() {
    String linkTarget = null;
    if (type == 'l') {
      // Splits at the last arrow, so an arrow inside the link's own name stays part of the name.
      final int linkSeparator = line.lastIndexOf(" -> ");
      if (linkSeparator != -1) {
        final int startIndex = linkSeparator + " -> ".length();
        linkTarget = line.substring(startIndex);
        // Relative targets are resolved against the folder holding the link, e.g. "lib" under
        // /system becomes /system/lib.
        if (!linkTarget.startsWith(File.separator)) {
          // With absolutePath the parent path is the link itself, so its parent folder is the
          // base.
          String base = absolutePath ? new File(parentPath).getParent() : parentPath;
          linkTarget = base + File.separator + linkTarget;
        }
        // Removes " -> target" so that parseName returns only the link's name.
        line = line.substring(0, linkSeparator);
      }
    }
    return linkTarget;
  }

  private boolean parseDirectory() {
    boolean directory;
    if (type == 'd') {
      directory = true;
    } else if (type == 'l') {
      // This is a symbolic link
      // The target's permissions are only looked up when its parent folder can't be read
      // As a result a symbolic link to a directory can be recognized as a file

      // Try to use the basic API
      File file = new File(linkTarget);
      if (file.isDirectory()) {
        directory = true;
      } else {
        File parentFile = file.getParentFile();
        // A readable or missing parent means isDirectory's false answer is taken as is.
        if (parentFile == null || parentFile.canRead()) {
          directory = false;
        } else {
          // Try to use the FilePermission class
          try {
            // Used only when the parent cannot be read; any failure here counts as not a
            // directory.
            FilePermission permission = FilePermission.fromPath(linkTarget);
            directory = permission.type == 'd';
          } catch (Exception ignored) {
            directory = false;
          }
        }
      }
    } else {
      directory = false;
    }
    return directory;
  }
}
