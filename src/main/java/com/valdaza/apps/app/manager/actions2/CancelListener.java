/*
 * Cancels the new-group name dialog and clears the flow flag; no group has been saved at this
 * point.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {

  final AppGroups owner;

  CancelListener(AppGroups owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    owner.loading = false;
  }
}
