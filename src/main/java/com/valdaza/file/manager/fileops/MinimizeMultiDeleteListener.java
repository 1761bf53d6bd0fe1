package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

/**
 * Sets the deleter's notify flag and closes the dialog.
 */
class MinimizeMultiDeleteListener implements DialogInterface.OnClickListener {

  final FileDeleter deleter;

  MinimizeMultiDeleteListener(FileDeleter deleter) {
    this.deleter = deleter;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    deleter.notify = true;
    dialog.dismiss();
  }
}
