/*
 * Button handler that only closes its dialog and takes no further action on the restore view.
 */
package com.valdaza.apps.rom.installer.nandroid;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

  final NandroidRestoreView owner;

  DismissClickListener(NandroidRestoreView owner0) {
    owner = owner0;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
