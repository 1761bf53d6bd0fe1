package com.valdaza.apps.rom.installer.nandroid;

import android.content.DialogInterface;

import com.valdaza.apps.root.file.FileInfo;

class DeleteItemClickListener implements DialogInterface.OnClickListener {

  final NandroidRestoreView owner;
  final FileInfo info;

  DeleteItemClickListener(NandroidRestoreView owner0, FileInfo info0) {
    owner = owner0;
    info = info0;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    // Deletes the entry at info.path from the backup through the installer, with no confirmation
    // step here.
    owner.installer.delete(owner.backupDir, info.path);
  }
}
