/*
 * Worker that lists one folder of the backup for FileBrowserAdapter. It filters the cached entry
 * list by parent, counts the children of each subfolder and sorts the result. It then posts the
 * listing to the main handler through PostListRunnable.
 */
package com.valdaza.apps.rom.installer.nandroid;

import android.os.Looper;

import com.valdaza.apps.root.file.FileInfo;

import java.io.File;
import java.util.Collections;
import java.util.List;

class ListFilesThread extends Thread {

  final FileBrowserAdapter browser;
  final String path;
  final boolean keepPosition;

  ListFilesThread(FileBrowserAdapter browser0, String path0, boolean keepPosition0) {
    browser = browser0;
    path = path0;
    keepPosition = keepPosition0;
  }

  @Override
  public void run() {
    Looper.prepare();
    browser.currentDirectory = new File(path);
    // The first folder loaded becomes the start directory.
    if (browser.startDirectory == null) browser.startDirectory = browser.currentDirectory;
    if (browser.files2 == null) {
      // The archive is parsed only on the first load; later loads reuse files2.
      browser.files2 = TarListParser.listTarContents(browser.rootDir);
    }
    List<FileInfo> files = TarListParser.filterByParent(browser.files2, path);
    // Results are posted only while currentDirectory still matches this path, so a listing
    // overtaken by a later navigation is dropped.
    if (browser.currentDirectory.getAbsolutePath().equals(path)) {
      for (FileInfo info : files) {
        if (info.directory) {
          List<FileInfo> folderContents = TarListParser.filterByParent(browser.files2, info.path);
          info.childCount = folderContents.size();
        }
      }
      Collections.sort(files, new FileInfo.SortComparator());
      FileBrowserAdapter.mainHandler.post(new PostListRunnable(this, files));
    }
  }
}
