/*
 * Minimize button of the multi-file progress dialog; the copy continues but progress updates stop.
 */
package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

class MinimizeClickListener implements DialogInterface.OnClickListener {

  final FileCopier copier;

  MinimizeClickListener(final FileCopier copier) {
    this.copier = copier;
  }

  public void onClick(DialogInterface d, int w) {
    // showNotification stays false here, so completion still shows a toast.
    this.copier.minimized = true;
    d.dismiss();
  }
}
