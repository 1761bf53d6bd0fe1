/*
 * Handles the picker dialog's cancel button by dismissing the dialog, which leaves the saved
 * startup-killer list unchanged.
 */
package com.valdaza.apps.task.manager.minfree;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

	final StartupKillerView owner;
	
	CancelClickListener(StartupKillerView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
	
}
