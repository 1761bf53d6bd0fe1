/*
 * Makes the restore dialog's master checkbox set every item in the owner's dialog to the same
 * checked state.
 */
package com.valdaza.apps.app.manager.actions2;

import android.widget.CompoundButton;

class RestoreCheckedListener2 implements CompoundButton.OnCheckedChangeListener {
  
  final PhoneDataBackup owner;
  
  RestoreCheckedListener2(PhoneDataBackup owner) {
    this.owner = owner;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    owner.dialog.setAllItemsChecked(isChecked);
  }
  
}
