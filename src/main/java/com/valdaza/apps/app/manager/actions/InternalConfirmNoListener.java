/*
 * No button of the move-to-internal confirmation; it dismisses the dialog, so nothing is recorded
 * and no move starts.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

class InternalConfirmNoListener implements DialogInterface.OnClickListener {

	final MoveToInternalAction action;
	
	InternalConfirmNoListener(MoveToInternalAction action) {
		this.action = action;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
	
}
