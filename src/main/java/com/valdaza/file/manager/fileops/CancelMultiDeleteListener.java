package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

/**
 * Sets the deleter's cancelled flag and closes the dialog.
 */
class CancelMultiDeleteListener implements DialogInterface.OnClickListener {

  final FileDeleter deleter;

  CancelMultiDeleteListener(FileDeleter deleter) {
    this.deleter = deleter;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    deleter.cancelled = true;
    dialog.dismiss();
  }
}
