/*
 * Dismisses the error dialog that OwnershipHandler builds; the handler passed in is kept but never
 * read.
 */
package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

class OwnershipErrorListener implements DialogInterface.OnClickListener {

	final OwnershipHandler handler;

	OwnershipErrorListener(OwnershipHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
