/*
 * Orders FileInfo items case-insensitively by the name held as the second element of each path's
 * entry in NandroidRestoreView.infoCache, so every compared path must already be cached.
 */
package com.valdaza.apps.rom.installer.nandroid;

import com.valdaza.apps.root.file.FileInfo;

import java.util.Comparator;

class FileNameComparator implements Comparator {

  final FileInfoLoader host;

  FileNameComparator(FileInfoLoader host0) {
    host = host0;
  }

  @Override
  public int compare(Object object, Object object1) {
    return compareNames((FileInfo) object, (FileInfo) object1);
  }

  public int compareNames(FileInfo info1, FileInfo info2) {
    String name1 = (String) NandroidRestoreView.infoCache.get(info1.path)[1];
    String name2 = (String) NandroidRestoreView.infoCache.get(info2.path)[1];
    return name1.compareToIgnoreCase(name2);
  }
}
