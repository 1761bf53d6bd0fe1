/*
 * Handles the overflow button: a collapsed list (GONE) is expanded directly, and an expanded one
 * opens the overflow menu instead.
 */
package com.valdaza.apps.task.manager.minfree;

import android.view.View;

class ExpandClickListener implements View.OnClickListener {

	final StartupKillerView owner;
	
	ExpandClickListener(StartupKillerView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		if (owner.listLayout.getVisibility() == View.GONE) {
			owner.expand();
		} else {
			owner.showOverflowMenu();
		}
	}
	
}
