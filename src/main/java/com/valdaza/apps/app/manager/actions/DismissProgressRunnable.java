/*
 * Main-thread task that closes the action's progress dialog, checking for one when it runs rather
 * than when it was posted.
 */
package com.valdaza.apps.app.manager.actions;

class DismissProgressRunnable implements Runnable {

	final AppAction action;
	
	DismissProgressRunnable(AppAction action) {
		this.action = action;
	}
	
	public void run() {
		if (action.progressDialog != null)
			action.progressDialog.dismiss();
	}
	
}
