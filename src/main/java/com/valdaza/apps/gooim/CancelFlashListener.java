/*
 * Negative-button handler of the flash confirmation that dismisses the dialog and finishes
 * TwrpInstallerActivity, so nothing is written to the recovery partition.
 */
package com.valdaza.apps.gooim;

import android.content.DialogInterface;

/**
 * Nothing is flashed; the screen closes.
 */
class CancelFlashListener implements DialogInterface.OnClickListener {
  final TwrpInstallerActivity activity;

  CancelFlashListener(TwrpInstallerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    activity.finish();
  }
}
