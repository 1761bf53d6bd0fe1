package com.valdaza.apps.rom.installer.nandroid;

import android.content.DialogInterface;

import com.valdaza.apps.root.file.FileInfo;

class ExtractItemClickListener implements DialogInterface.OnClickListener {

  final NandroidRestoreView owner;
  final FileInfo info;

  ExtractItemClickListener(NandroidRestoreView owner0, FileInfo info0) {
    owner = owner0;
    info = info0;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    // The "Extract" button: asks where to extract the entry at info.path from the backup.
    owner.installer.showExtractDialog(owner.backupDir, info.path);
  }
}
