package com.valdaza.file.manager.actions;

import android.content.DialogInterface;

/**
 * <p>
 * Opens the script so the user can view it.
 * </p>
 */
class ScriptEditListener implements DialogInterface.OnClickListener {
	final ScriptHandler owner;

	ScriptEditListener(ScriptHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		new OpenWithMenu(owner.context).openFile(owner.fileInfo);
	}
}
