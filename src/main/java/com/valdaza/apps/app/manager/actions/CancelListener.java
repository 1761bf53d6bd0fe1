/*
 * Dialog button handler that cancels its action, which raises the canceled flag and closes the
 * progress dialog.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {

	final AppAction action;
	
	CancelListener(AppAction action) {
		this.action = action;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		action.cancel();
	}
	
}
