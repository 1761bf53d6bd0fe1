/*
 * Yes-button handler. It clears confirm before calling clearCache, so that call does the work
 * instead of reopening this dialog, and then it dismisses the dialog.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;

import com.valdaza.apps.app.manager.types.AppInfo;

class ClearCacheConfirmListener implements DialogInterface.OnClickListener {

	final ClearCacheAction action;
	final AppInfo[] infos;
	
	ClearCacheConfirmListener(ClearCacheAction action, AppInfo[] infos) {
		this.action = action;
		this.infos = infos;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		action.confirm = false;
		action.clearCache(infos);
		dialog.dismiss();
	}

}
