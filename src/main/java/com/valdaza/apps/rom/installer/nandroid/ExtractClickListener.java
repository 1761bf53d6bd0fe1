/*
 * Handles the Extract button of the backup browser's details dialog: it closes the details and
 * opens the extract prompt for this entry's path inside the browser's archive.
 */
package com.valdaza.apps.rom.installer.nandroid;

import android.content.DialogInterface;

import com.valdaza.apps.root.file.FileInfo;

class ExtractClickListener implements DialogInterface.OnClickListener {

  final FileBrowserAdapter owner;
  final FileInfo info;

  ExtractClickListener(FileBrowserAdapter owner0, FileInfo info0) {
    owner = owner0;
    info = info0;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    owner.extractor.showExtractDialog(owner.rootDir, info.path);
  }
}
