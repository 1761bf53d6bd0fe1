/*
 * Handles the add button. If AppUtils.isProApp returns false, it shows the premium dialog;
 * otherwise it opens the app picker.
 */
package com.valdaza.apps.task.manager.minfree;

import android.view.View;

import com.valdaza.apps.app.manager.backup2.AppUtils;

class RootCheckClickListener implements View.OnClickListener {

	final StartupKillerView owner;
	
	RootCheckClickListener(StartupKillerView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		if (!AppUtils.isProApp(owner.context)) {
			AppUtils.showPremiumDialog(owner.context);
		} else {
			owner.showAppPicker();
		}
	}
	
}
