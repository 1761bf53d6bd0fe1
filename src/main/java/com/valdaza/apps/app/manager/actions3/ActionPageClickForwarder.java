/*
 * Forwards each action page's created view and its position to the pager of the dialog that owns
 * the adapter.
 */
package com.valdaza.apps.app.manager.actions3;

import android.view.View;

class ActionPageClickForwarder implements AppActionsFragment.OnViewCreatedListener {
	
	final AppActionsDialog.ActionsPagerAdapter adapter;
	
	ActionPageClickForwarder(AppActionsDialog.ActionsPagerAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onViewCreated(View v, int position) {
		adapter.getDialog().pager.setObjectForPosition(v, position);
	}
	
}
