/*
 * Cancel button of the permissions dialog; it only closes the dialog, so no new mode is applied.
 */
package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

  final PermissionsDialog permissionsDialog;

  CancelClickListener(final PermissionsDialog permissionsDialog) {
    this.permissionsDialog = permissionsDialog;
  }

  public void onClick(DialogInterface d, int w) {
    d.dismiss();
  }
}
