/*
 * Closes the restore dialog when its button is pressed; nothing else is done.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;

class RestoreDismissListener implements DialogInterface.OnClickListener {

  final PhoneDataBackup owner;

  RestoreDismissListener(PhoneDataBackup owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

}
