/*
 * Closes the hidden-apps dialog without writing anything; the next showDialog resets every
 * selection from saved preferences.
 */
package com.valdaza.apps.app.manager.hiddenapps;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

	final HiddenAppsManager owner;

	CancelClickListener(HiddenAppsManager hiddenAppsManager) {
		this.owner = hiddenAppsManager;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
