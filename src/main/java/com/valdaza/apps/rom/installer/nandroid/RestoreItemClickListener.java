/*
 * Restore button for a single item: it wraps the item in a one-element array and opens the restore
 * prompt; this dialog is not dismissed here.
 */
package com.valdaza.apps.rom.installer.nandroid;

import android.content.DialogInterface;

import com.valdaza.apps.root.file.FileInfo;

class RestoreItemClickListener implements DialogInterface.OnClickListener {

  final NandroidRestoreView owner;
  final FileInfo info;

  RestoreItemClickListener(NandroidRestoreView owner0, FileInfo info0) {
    owner = owner0;
    info = info0;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    owner.showRestoreDialog(new FileInfo[] { info });
  }
}
