/*
 * Cancel button of the restore dialog: it closes the dialog without deleting or restoring
 * anything.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class RestoreCancelListener2 implements OnClickListener {
	final PhoneDataBackup owner;
	RestoreCancelListener2(PhoneDataBackup this_) {
		owner = this_;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();	
	}
}
