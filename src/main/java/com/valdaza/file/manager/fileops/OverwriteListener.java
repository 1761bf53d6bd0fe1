/*
 * Yes choice of the overwrite prompt; passing false makes copyWithPrompt skip the prompt and copy
 * over the existing file.
 */
package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

class OverwriteListener implements DialogInterface.OnClickListener {

  final FileCopier copier;

  OverwriteListener(final FileCopier copier) {
    this.copier = copier;
  }

  public void onClick(DialogInterface d, int w) {
    d.dismiss();
    this.copier.copyWithPrompt(false);
  }
}
