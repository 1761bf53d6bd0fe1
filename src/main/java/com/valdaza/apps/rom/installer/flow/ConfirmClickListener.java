/*
 * Positive-button handler for the ROM Manager error dialog: it closes the dialog and, when a
 * callback was given, runs its onConfirm, which is the "Try anyway" action.
 */
package com.valdaza.apps.rom.installer.flow;

import android.content.DialogInterface;

import com.valdaza.apps.rom.installer.flow.RomInstaller2.ActionCallback;

class ConfirmClickListener implements DialogInterface.OnClickListener {

	final RomInstaller2 installer;
	final ActionCallback callback;

	ConfirmClickListener(RomInstaller2 installer, ActionCallback callback) {
		this.installer = installer;
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (callback != null) { // Must check callback
			callback.onConfirm();
		}
	}

}
