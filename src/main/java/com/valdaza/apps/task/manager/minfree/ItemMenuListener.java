/*
 * Opens the owner's item menu for a row's app, anchored to the view that was acted on.
 */
package com.valdaza.apps.task.manager.minfree;

import android.view.View;

class ItemMenuListener implements AppListView.AppActionListener {

	final StartupKillerView owner;
	
	ItemMenuListener(StartupKillerView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onAction(View view, AppListView.AppEntry item) {
		owner.showItemMenu(item, view);
	}
	
}
