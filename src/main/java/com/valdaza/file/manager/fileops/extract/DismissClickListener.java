/*
 * Closes the extraction error dialog built by ExtractHandler and takes no other action.
 */
package com.valdaza.file.manager.fileops.extract;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

  final ExtractHandler owner;

  DismissClickListener(ExtractHandler owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
