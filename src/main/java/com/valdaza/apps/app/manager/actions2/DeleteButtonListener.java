/*
 * Delete button of the restore dialog, handing off to the owner's deleteSelected; it does not
 * dismiss the dialog itself, which closes only once no entries remain.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class DeleteButtonListener implements OnClickListener {	            		
	final PhoneDataBackup owner;
	DeleteButtonListener(PhoneDataBackup this_) {
		owner = this_;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.deleteSelected();
	}
}
