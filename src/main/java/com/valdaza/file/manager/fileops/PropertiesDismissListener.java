/*
 * Closes the properties dialog when OK is pressed, and does nothing else with the PropertiesDialog
 * it holds.
 */
package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

/**
 * Only closes the properties dialog.
 */
class PropertiesDismissListener implements DialogInterface.OnClickListener {

	final PropertiesDialog propertiesDialog;

	PropertiesDismissListener(PropertiesDialog propertiesDialog) {
		this.propertiesDialog = propertiesDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
