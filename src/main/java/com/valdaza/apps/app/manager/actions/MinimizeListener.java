/*
 * Dialog button handler that minimizes its action, so later progress goes to the status bar while
 * the work continues.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

class MinimizeListener implements DialogInterface.OnClickListener {

	final AppAction action;
	
	MinimizeListener(AppAction action) {
		this.action = action;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		action.minimize();
	}
	
}
