/*
 * Open action for the restore view: it extracts the chosen entry from backupDir into the sdcard
 * folder under its own name, and ExtractCallback opens it when done. The flow matches
 * OpenClickListener but starts from NandroidRestoreView.
 */
package com.valdaza.apps.rom.installer.nandroid;

import android.content.DialogInterface;

import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.root.file.FileInfo;

import java.io.File;

class OpenItemClickListener implements DialogInterface.OnClickListener {

  final NandroidRestoreView owner;
  final FileInfo info;

  OpenItemClickListener(NandroidRestoreView owner0, FileInfo info0) {
    owner = owner0;
    info = info0;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    new ExtractDialog(owner.context).setListener(new ExtractCallback(this)).extractWithProgress(
        owner.backupDir, new File(RootUtils.getSdcardPath(), info.name), info.path);
    dialog.dismiss();
  }
}
