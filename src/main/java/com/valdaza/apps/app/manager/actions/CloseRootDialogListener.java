/*
 * Button handler for the root-required dialog; it only dismisses the dialog and leaves the action
 * untouched.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

class CloseRootDialogListener implements DialogInterface.OnClickListener {

	final AppAction action;
	
	CloseRootDialogListener(AppAction action) {
		this.action = action;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
	
}
