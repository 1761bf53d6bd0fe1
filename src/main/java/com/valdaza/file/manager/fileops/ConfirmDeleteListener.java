/*
 * Handles the Yes button of the delete confirmation: it closes that dialog first, then calls
 * startDelete, which opens its own progress dialog.
 */
package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {

  final FileDeleter owner;

  ConfirmDeleteListener(FileDeleter owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int id) {
    dialog.dismiss();
    owner.startDelete();
  }
}
