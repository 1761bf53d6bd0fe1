/*
 * Handles the script dialog's cancel button by dismissing the dialog, without running or opening
 * the script.
 */
package com.valdaza.file.manager.actions;

import android.content.DialogInterface;

/**
 * <p>
 * Closes the dialog.
 * </p>
 */
class ScriptCancelListener implements DialogInterface.OnClickListener {
	final ScriptHandler owner;

	ScriptCancelListener(ScriptHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
