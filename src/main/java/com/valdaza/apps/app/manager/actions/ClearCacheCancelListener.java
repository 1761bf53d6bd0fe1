/*
 * Negative-button handler for the cache-clearing confirmation; it leaves confirm set, so the next
 * request asks again.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

class ClearCacheCancelListener implements DialogInterface.OnClickListener {

	final ClearCacheAction action;
	
	ClearCacheCancelListener(ClearCacheAction action) {
		this.action = action;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
