/*
 * Handles the APK dialog's cancel button by only dismissing the dialog, leaving the handler's
 * state unchanged.
 */
package com.valdaza.file.manager.actions;

import android.content.DialogInterface;

/**
 * <p>
 * Cancels and closes the dialog.
 * </p>
 */
class ApkCancelListener implements DialogInterface.OnClickListener {
	final ApkHandler owner;

	ApkCancelListener(ApkHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
