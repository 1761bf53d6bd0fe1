/*
 * Backs the minimize button of the single-file copy dialog; the copy itself keeps running.
 */
package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

class BackgroundClickListener implements DialogInterface.OnClickListener {
  
  final FileCopier copier;
  
  BackgroundClickListener(final FileCopier copier) {
    this.copier = copier;
  }

  public void onClick(DialogInterface d, int w) {
    d.dismiss();
    // With both flags set, progress updates stop and onCopyFinished posts a notification instead
    // of a toast.
    this.copier.showNotification = true;
    this.copier.minimized = true;
  }
}
