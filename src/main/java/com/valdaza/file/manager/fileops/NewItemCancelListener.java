/*
 * Button listener that only dismisses the new-item prompt; the NewItemDialog it keeps is not used.
 */
package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

class NewItemCancelListener implements DialogInterface.OnClickListener {

	final NewItemDialog dialog;

	NewItemCancelListener(NewItemDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog1, int which) {
		dialog1.dismiss();
	}

}
