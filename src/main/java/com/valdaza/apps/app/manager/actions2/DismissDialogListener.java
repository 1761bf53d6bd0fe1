/*
 * Dialog button listener that only dismisses the dialog. It serves as the Cancel button of the
 * per-app action dialog.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	final CloudAppListView owner;

	DismissDialogListener(CloudAppListView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
