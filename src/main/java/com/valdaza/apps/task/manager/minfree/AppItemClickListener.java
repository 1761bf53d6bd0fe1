package com.valdaza.apps.task.manager.minfree;

import android.view.View;

/**
 * Forwards a click on one app row to the owning view's action listener, passing the entry that row
 * was built for.
 */
class AppItemClickListener implements View.OnClickListener {
	
	final AppListView owner;
	final AppListView.AppEntry entry;

	
	AppItemClickListener(AppListView owner, AppListView.AppEntry entry) {
		this.owner = owner;
		this.entry = entry;
	}

	@Override
	public void onClick(View view) {
		// If no action listener has been set, the click is ignored.
		if (owner.actionListener != null) {
			owner.actionListener.onAction(view, entry);
		}
	}
}
