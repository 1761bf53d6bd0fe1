/*
 * Choice callback for the restore list that does nothing; the checked state is read later from the
 * items themselves.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;
import android.content.DialogInterface.OnMultiChoiceClickListener;

class MultiChoiceNoOpListener implements OnMultiChoiceClickListener {
	final PhoneDataBackup owner;
	MultiChoiceNoOpListener(PhoneDataBackup this_) {
		owner = this_;
	}
	@Override
	public void onClick(DialogInterface dialog, int which, boolean isChecked) {
		
	}
}
