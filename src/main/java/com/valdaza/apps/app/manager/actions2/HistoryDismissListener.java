/*
 * Closes the history detail dialog when its button is pressed; nothing else is done.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;

class HistoryDismissListener implements
    DialogInterface.OnClickListener {

  final ActionHistoryView owner;

  HistoryDismissListener(ActionHistoryView owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

}
