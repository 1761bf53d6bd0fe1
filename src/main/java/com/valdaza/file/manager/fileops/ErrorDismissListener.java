/*
 * OK button of the permission error dialog; it only closes the dialog, and the constructor
 * argument is not kept.
 */
package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

class ErrorDismissListener implements DialogInterface.OnClickListener {

  ErrorDismissListener(final PermissionsHandler permissionsHandler) {
  }

  public void onClick(final DialogInterface dialog, final int id) {
    dialog.dismiss();
  }
}
