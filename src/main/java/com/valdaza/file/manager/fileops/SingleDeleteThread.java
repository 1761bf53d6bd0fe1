/*
 * Runs a FileDeleter's single-file delete on its own thread and reports back through the deleter's
 * handler with two messages.
 */
package com.valdaza.file.manager.fileops;

/**
 * Deletes the deleter's one file.
 */
class SingleDeleteThread extends Thread {

  final FileDeleter deleter;

  SingleDeleteThread(FileDeleter deleter) {
    this.deleter = deleter;
  }

  @Override
  public void run() {
    // Success also requires the file to be gone afterwards, not only a true result from
    // deleteFile.
    boolean result = deleter.deleteFile(deleter.file) && !deleter.file.exists();
    deleter.handler.obtainMessage(1, result ? 1 : 0, 0, deleter.file).sendToTarget();
    deleter.handler.obtainMessage(2, result ? 1 : 0, 0).sendToTarget();
  }
}
