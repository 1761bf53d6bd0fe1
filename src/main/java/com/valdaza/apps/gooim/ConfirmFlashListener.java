/*
 * Positive-button handler of the flash confirmation that dismisses the dialog and passes the
 * activity to TwrpInstallerActivity.startFlash, which runs the flash.
 */
package com.valdaza.apps.gooim;

import android.content.DialogInterface;

class ConfirmFlashListener implements DialogInterface.OnClickListener {
  final TwrpInstallerActivity activity;

  ConfirmFlashListener(TwrpInstallerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    TwrpInstallerActivity.startFlash(activity);
  }
}
