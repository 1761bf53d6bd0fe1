package com.valdaza.file.manager.actions;

import android.content.DialogInterface;

/**
 * <p>
 * Allows the user to execute the script in the background.
 * </p>
 */
class ScriptMinimizeListener implements DialogInterface.OnClickListener {
	final ScriptExecuteListener owner;

	ScriptMinimizeListener(ScriptExecuteListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.owner.minimized = true;
	}
}
