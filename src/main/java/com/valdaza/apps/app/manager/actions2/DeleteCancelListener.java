/*
 * No button of the single-backup delete prompt: it only closes that prompt, leaving the file and
 * the restore list as they were.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class DeleteCancelListener implements OnClickListener {
	final PhoneDataBackup owner;
	DeleteCancelListener(PhoneDataBackup this_) {
		owner = this_;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
