/*
 * Button listener that dismisses its dialog on click; the button index and owner play no part.
 */
package com.valdaza.apps.task.manager.minfree;

import android.content.DialogInterface;

/**
 * Closes a minfree dialog.
 */
class DialogDismissListener implements DialogInterface.OnClickListener {
	final MinfreeView owner;

	DialogDismissListener(MinfreeView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
