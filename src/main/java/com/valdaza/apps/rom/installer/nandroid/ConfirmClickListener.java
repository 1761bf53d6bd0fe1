/*
 * Handles the positive button of the restore prompt: it dismisses the prompt, then restores the
 * given items through restoreWithProgress with true as the flag. DenyClickListener matches it
 * except that it passes false.
 */
package com.valdaza.apps.rom.installer.nandroid;

import android.content.DialogInterface;

import com.valdaza.apps.root.file.FileInfo;

class ConfirmClickListener implements DialogInterface.OnClickListener {

  final NandroidRestoreView owner;
  final FileInfo[] infos;

  ConfirmClickListener(NandroidRestoreView owner0, FileInfo[] infos0) {
    owner = owner0;
    infos = infos0;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    owner.restoreWithProgress(true, infos);
  }
}
