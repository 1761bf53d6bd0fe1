/*
 * Dialog button handler whose only effect is closing the dialog.
 */
package com.valdaza.apps.task.manager.minfree;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

	final IgnoreListView panel;

	DismissDialogListener(IgnoreListView panel) {
		super();
		this.panel = panel;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
