/*
 * Closes the dialog whose button was pressed, and does nothing else.
 */
package com.valdaza.file.manager.archive;

import android.content.DialogInterface;

/**
 * Only closes the archive dialog.
 */
class DialogDismissListener implements DialogInterface.OnClickListener {
	final ArchiveDialog owner;

	DialogDismissListener(ArchiveDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
