/*
 * Button listener that only dismisses the ownership dialog; the OwnershipTask it keeps is unused
 * here.
 */
package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

class OwnershipCancelListener implements DialogInterface.OnClickListener {

	final OwnershipTask owner;

	OwnershipCancelListener(OwnershipTask owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
