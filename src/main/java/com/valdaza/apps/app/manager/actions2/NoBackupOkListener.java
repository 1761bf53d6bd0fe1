/*
 * OK button of the notice shown when no backup file exists; it only closes the notice.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class NoBackupOkListener implements OnClickListener {
	final PhoneDataBackup owner;
	NoBackupOkListener(PhoneDataBackup this_) {
		owner = this_;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
