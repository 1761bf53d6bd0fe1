package com.valdaza.file.manager.fileops;

import android.util.Log;

import java.io.File;

/**
 * Hears of each entry the deleter removes (files inside folders too) and logs failures.
 */
class ItemViewHost implements FileDeleter.DeleteListener {

  final FileDeleter deleter;

  ItemViewHost(FileDeleter deleter) {
    this.deleter = deleter;
  }

  @Override
  public void onFileDeleted(boolean result, File file) {
    if (!result) Log.w("DeleteFile", "Could not delete " + file);
  }
}
