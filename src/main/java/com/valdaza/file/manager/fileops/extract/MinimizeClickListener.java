/*
 * Hides the extraction dialog without stopping the work; background then suppresses progress
 * messages and turns the success report into a notification.
 */
package com.valdaza.file.manager.fileops.extract;

import android.content.DialogInterface;

class MinimizeClickListener implements DialogInterface.OnClickListener {

  final ExtractTask owner;

  MinimizeClickListener(ExtractTask owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int id) {
    owner.background = true;
    dialog.dismiss();
  }
}
