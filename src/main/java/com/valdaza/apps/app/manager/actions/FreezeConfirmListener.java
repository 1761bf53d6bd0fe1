/*
 * Yes button: turns off confirm on this FreezeAction, calls freeze again with the same apps so it
 * goes past the dialog, then dismisses the dialog.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

import com.valdaza.apps.app.manager.types.AppInfo;

class FreezeConfirmListener implements DialogInterface.OnClickListener {
   final FreezeAction action;
   final AppInfo[] infos;

   FreezeConfirmListener(FreezeAction action, AppInfo[] infos) {
      this.action = action;
      this.infos = infos;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      this.action.confirm = false;
      this.action.freeze(this.infos);
      dialog.dismiss();
   }
}
