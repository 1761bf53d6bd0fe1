package com.valdaza.file.manager.fileops;

import java.io.File;

/**
 * Deletes the deleter's files one by one until cancelled; the result is true only if all went.
 */
class MultiDeleteThread extends Thread {

  final FileDeleter deleter;

  MultiDeleteThread(FileDeleter deleter) {
    this.deleter = deleter;
  }

  @Override
  public void run() {
    boolean all = true;
    for (File f : deleter.files) {
      if (deleter.cancelled) break;
      boolean result = deleter.deleteFile(f) && !f.exists();
      all &= result;
      deleter.handler.obtainMessage(1, result ? 1 : 0, 0, f).sendToTarget();
      deleter.handler.obtainMessage(0, f.getName()).sendToTarget();
    }
    deleter.handler.obtainMessage(2, all ? 1 : 0, 0).sendToTarget();
  }
}
