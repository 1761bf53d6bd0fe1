/*
 * No button of the freeze confirmation: it only dismisses the dialog, so nothing is frozen and the
 * confirm flag stays set.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

class FreezeCancelListener implements DialogInterface.OnClickListener {
   final FreezeAction action;

   FreezeCancelListener(FreezeAction action) {
      this.action = action;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
