/*
 * Cancel button of the multi-file progress dialog.
 */
package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

class CancelCopyListener implements DialogInterface.OnClickListener {

  final FileCopier copier;

  CancelCopyListener(final FileCopier copier) {
    this.copier = copier;
  }

  public void onClick(DialogInterface d, int w) {
    // MultiCopyThread reads this flag before each file, so the file being copied still finishes.
    this.copier.cancelled = true;
    d.dismiss();
  }
}
