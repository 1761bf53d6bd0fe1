/*
 * No button of the fix-permissions confirmation: it only dismisses the dialog and leaves the
 * confirm flag and the preference unchanged.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

class FixPermissionsCancelListener implements DialogInterface.OnClickListener {
   final FixPermissionsAction action;

   FixPermissionsCancelListener(FixPermissionsAction action) {
      this.action = action;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
