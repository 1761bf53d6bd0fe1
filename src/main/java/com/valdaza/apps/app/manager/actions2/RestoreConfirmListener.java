/*
 * On confirmation, closes the dialog and maps the selected items to XML types. It calls
 * exportSelected only when at least one type comes back; a null or empty result does nothing.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;

import java.util.List;

class RestoreConfirmListener implements DialogInterface.OnClickListener {

  final PhoneDataBackup owner;
  final List          selected;

  RestoreConfirmListener(PhoneDataBackup owner, List selected) {
    this.owner = owner;
    this.selected = selected;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();

    int[] xmlSelected = owner.getXmlTypes(selected);

    if (xmlSelected != null && xmlSelected.length > 0) {
      owner.exportSelected(selected, xmlSelected);
    }
  }
}
