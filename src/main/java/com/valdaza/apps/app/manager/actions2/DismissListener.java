/*
 * Closes the backup dialog without taking any action.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {

  final BackupDialog owner;

  DismissListener(BackupDialog owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
