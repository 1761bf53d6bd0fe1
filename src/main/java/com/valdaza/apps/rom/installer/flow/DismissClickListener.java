/*
 * Negative button of the backup name dialog: it only closes the dialog, so no backup is started.
 */
package com.valdaza.apps.rom.installer.flow;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

	final RomInstaller2 installer;

	DismissClickListener(RomInstaller2 installer) {
		this.installer = installer;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
