/*
 * Keep-both choice of the overwrite prompt; the existing file stays and the copy gets a new name.
 */
package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

import com.valdaza.file.manager.filetypes.FileUtils;

class KeepBothListener implements DialogInterface.OnClickListener {

  final FileCopier copier;

  KeepBothListener(final FileCopier copier) {
    this.copier = copier;
  }

  public void onClick(DialogInterface d, int w) {
    d.dismiss();
    // The written file is held in source; passing false skips the prompt for the renamed file.
    this.copier.source = FileUtils.createUniqueFile(this.copier.source.getAbsolutePath(), "Copy");
    this.copier.copyWithPrompt(false);
  }
}
