/*
 * Yes button of the move-to-external confirmation dialog, holding the apps the user agreed to
 * move.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

import com.valdaza.apps.app.manager.types.AppInfo;

class ExternalConfirmYesListener implements DialogInterface.OnClickListener {

	final MoveToExternalAction action;
	final AppInfo[] infos;
	
	ExternalConfirmYesListener(MoveToExternalAction action, AppInfo[] infos) {
		this.action = action;
		this.infos = infos;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		// Clearing confirm first makes move skip the dialog and start the worker thread. It stays
		// cleared for any later move on this action.
		action.confirm = false;
		action.move(infos);
		dialog.dismiss();
	}
	
}
