/*
 * Yes button: turns off confirm on this action instance only, calls clearData again with the same
 * apps so it goes past the dialog, then dismisses the dialog.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

import com.valdaza.apps.app.manager.types.AppInfo;

class ClearDataConfirmListener implements DialogInterface.OnClickListener {
   final ClearDataAction action;
   final AppInfo[] infos;

   ClearDataConfirmListener(ClearDataAction action, AppInfo[] infos) {
      this.action = action;
      this.infos = infos;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      this.action.confirm = false;
      this.action.clearData(this.infos);
      dialog.dismiss();
   }
}
