/*
 * A multi-choice listener that ignores every click, so checking items changes no other state.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;

class NoOpChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

  final PhoneDataBackup owner;

  NoOpChoiceListener(PhoneDataBackup owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which, boolean isChecked) {
    // Do nothing.
  }
  
}
