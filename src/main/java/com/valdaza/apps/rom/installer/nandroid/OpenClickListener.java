/*
 * Handles the Open button of the backup browser's details dialog. It extracts the entry into the
 * sdcard folder under its own name, and OpenExtractCallback then opens the result. The details
 * dialog closes once the extraction has started.
 */
package com.valdaza.apps.rom.installer.nandroid;

import android.content.DialogInterface;

import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.root.file.FileInfo;

import java.io.File;

class OpenClickListener implements DialogInterface.OnClickListener {

  final FileBrowserAdapter owner;
  final FileInfo info;

  OpenClickListener(FileBrowserAdapter owner0, FileInfo info0) {
    owner = owner0;
    info = info0;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    new ExtractDialog(owner.context).setListener(new OpenExtractCallback(this)).extractWithProgress(
        owner.rootDir, new File(RootUtils.getSdcardPath(), info.name), info.path);
    dialog.dismiss();
  }
}
