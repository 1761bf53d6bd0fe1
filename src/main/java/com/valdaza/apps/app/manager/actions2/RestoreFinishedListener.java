/*
 * Finish callback for the XML restore queue: when the selection also needs a tar restore, it
 * starts one on the PhoneDataBackup reached through the button listener, so tar work follows the
 * XML imports.
 */
package com.valdaza.apps.app.manager.actions2;

import android.util.Log;

import com.valdaza.apps.app.manager.actions2.PhoneDataBackup.XmlRestoreQueue.RestoreListener;

import java.util.List;

class RestoreFinishedListener implements RestoreListener {
	final RestoreButtonListener owner;
	final boolean includesTar;
	final List items;
	RestoreFinishedListener(RestoreButtonListener this_, boolean includesTar_, List items_) {
		owner = this_;
		includesTar = includesTar_;
		items = items_;
	}
	@Override
	public void onRestoreFinished() {
		Log.i("PhoneDataBackup", "Finished importing. data:" + includesTar);
		// owner.owner walks from the button listener back to PhoneDataBackup.
		if (includesTar) owner.owner.startRestore(items);
	}
}
