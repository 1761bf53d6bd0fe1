/*
 * Handles the No button of the delete confirmation dialog; it only closes the dialog, so nothing
 * gets deleted.
 */
package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {

  final FileDeleter owner;

  CancelDeleteListener(FileDeleter owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int id) {
    dialog.dismiss();
  }
}
