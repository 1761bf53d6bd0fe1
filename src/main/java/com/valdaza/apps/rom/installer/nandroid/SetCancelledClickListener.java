/*
 * Stop button for a running restore: it sets owner.refreshing, which RestoreThread checks after
 * each archive to end its loop early.
 */
package com.valdaza.apps.rom.installer.nandroid;

import android.content.DialogInterface;

class SetCancelledClickListener implements DialogInterface.OnClickListener {

  final NandroidRestoreView owner;

  SetCancelledClickListener(NandroidRestoreView owner0) {
    owner = owner0;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    owner.refreshing = true;
    dialog.dismiss();
  }
}
