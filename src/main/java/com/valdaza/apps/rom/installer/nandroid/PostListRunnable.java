/*
 * Main-thread step of ListFilesThread: it hands the sorted folder listing, its path and the
 * keep-position flag to updateFileList.
 */
package com.valdaza.apps.rom.installer.nandroid;

import java.util.List;

class PostListRunnable implements Runnable {

  final ListFilesThread thread;
  final List files2;

  PostListRunnable(ListFilesThread thread0, List files3) {
    thread = thread0;
    files2 = files3;
  }

  @Override
  public void run() {
    thread.browser.updateFileList(files2, thread.path, thread.keepPosition);
  }
}
