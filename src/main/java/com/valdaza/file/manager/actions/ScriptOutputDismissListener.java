/*
 * Closes the script output dialog when its OK button is pressed, with no other effect.
 */
package com.valdaza.file.manager.actions;

import android.content.DialogInterface;

class ScriptOutputDismissListener implements DialogInterface.OnClickListener {
	final ScriptResultHandler owner;

	ScriptOutputDismissListener(ScriptResultHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
