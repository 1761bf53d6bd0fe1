/*
 * Adapts the DismissListener interface to dismissing the given AppActionsDialog.
 */
package com.valdaza.apps.app.manager.actions3;

class DialogDismisser implements AppActionsDialog.DismissListener {
	
	final AppActionsDialog dialog;
	
	DialogDismisser(AppActionsDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void dismiss() {
		dialog.dismiss();
	}
	
}
