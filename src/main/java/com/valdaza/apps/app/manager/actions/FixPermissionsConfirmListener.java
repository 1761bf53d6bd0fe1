/*
 * Yes button: clears the confirm flag on this action instance only, then calls fixPermissions
 * again with the same apps so it proceeds to the work, and dismisses the dialog.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

import com.valdaza.apps.app.manager.types.AppInfo;

class FixPermissionsConfirmListener implements DialogInterface.OnClickListener {
   final FixPermissionsAction action;
   final AppInfo[] infos;

   FixPermissionsConfirmListener(FixPermissionsAction action, AppInfo[] infos) {
      this.action = action;
      this.infos = infos;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      this.action.confirm = false;
      this.action.fixPermissions(this.infos);
      dialog.dismiss();
   }
}
