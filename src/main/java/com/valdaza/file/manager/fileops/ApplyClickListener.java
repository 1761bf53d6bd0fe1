/*
 * Handles the permissions dialog's OK button by closing the dialog and then applying the mode
 * built from the dialog's checkboxes.
 */
package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

class ApplyClickListener implements DialogInterface.OnClickListener {

  final PermissionsDialog permissionsDialog;
  
  ApplyClickListener(final PermissionsDialog permissionsDialog) {
    this.permissionsDialog = permissionsDialog;
  }

  public void onClick(DialogInterface d, int w) {
    d.dismiss();
    this.permissionsDialog.applyPermissions();
  }
}
