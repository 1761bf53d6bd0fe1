/*
 * Title checkbox of the restore dialog: ticking or clearing it checks or unchecks every entry of
 * the owner's current dialog.
 */
package com.valdaza.apps.app.manager.actions2;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class RestoreCheckedListener implements OnCheckedChangeListener {
	final PhoneDataBackup owner;
	RestoreCheckedListener(PhoneDataBackup this_) {
		owner = this_;
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		owner.dialog.setAllItemsChecked(isChecked);
	}
}
