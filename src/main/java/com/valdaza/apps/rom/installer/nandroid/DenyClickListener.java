/*
 * Negative-button counterpart of ConfirmClickListener: it dismisses the prompt and still restores
 * the same items, but calls restoreWithProgress with false instead of true.
 */
package com.valdaza.apps.rom.installer.nandroid;

import android.content.DialogInterface;

import com.valdaza.apps.root.file.FileInfo;

class DenyClickListener implements DialogInterface.OnClickListener {
  final NandroidRestoreView owner;
  final FileInfo[] infos;

  DenyClickListener(NandroidRestoreView owner0, FileInfo[] infos0) {
    owner = owner0;
    infos = infos0;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    owner.restoreWithProgress(false, infos);
  }
}
