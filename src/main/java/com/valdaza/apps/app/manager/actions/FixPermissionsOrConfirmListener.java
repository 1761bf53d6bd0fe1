/*
 * Positive-button listener for an InstallAction: it clears that action's confirm flag, calls
 * install again with the same apps while confirm is off, then dismisses the dialog.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

import com.valdaza.apps.app.manager.types.AppInfo;

class FixPermissionsOrConfirmListener implements DialogInterface.OnClickListener {
   final InstallAction action;
   final AppInfo[] infos;

   FixPermissionsOrConfirmListener(InstallAction action, AppInfo[] infos) {
      this.action = action;
      this.infos = infos;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      this.action.confirm = false;
      this.action.install(this.infos);
      dialog.dismiss();
   }
}
