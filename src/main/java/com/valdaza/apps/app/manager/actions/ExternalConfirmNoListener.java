/*
 * No button of the move-to-external confirmation; it dismisses the dialog, so nothing is recorded
 * and no move starts.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

class ExternalConfirmNoListener implements DialogInterface.OnClickListener {

	final MoveToExternalAction action;
	
	ExternalConfirmNoListener(MoveToExternalAction action) {
		this.action = action;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
	
}
