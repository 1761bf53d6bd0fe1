/*
 * No choice of the overwrite prompt; copyWithPrompt returned before starting a thread, so no copy
 * takes place.
 */
package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

class SkipOverwriteListener implements DialogInterface.OnClickListener {

  final FileCopier copier;

  SkipOverwriteListener(final FileCopier copier) {
    this.copier = copier;
  }

  public void onClick(DialogInterface d, int w) {
    d.dismiss();
  }
}
