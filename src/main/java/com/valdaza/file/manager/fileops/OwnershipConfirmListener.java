/*
 * Starts an OwnershipThread built from this listener, through which the thread reaches the
 * OwnershipTask; the dialog is not dismissed here.
 */
package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

class OwnershipConfirmListener implements DialogInterface.OnClickListener {

	final OwnershipTask owner;

	OwnershipConfirmListener(OwnershipTask owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		new OwnershipThread(this).start();
	}

}
