/*
 * No button of the clear-data confirmation: it only dismisses the dialog, so nothing is cleared
 * and the confirm flag stays set.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

class ClearDataCancelListener implements DialogInterface.OnClickListener {
   final ClearDataAction action;

   ClearDataCancelListener(ClearDataAction action) {
      this.action = action;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
