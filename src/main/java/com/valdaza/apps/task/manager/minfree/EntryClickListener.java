/*
 * Opens the minfree menu for the priority of the entry this listener was created with.
 */
package com.valdaza.apps.task.manager.minfree;

import android.view.View;

class EntryClickListener implements View.OnClickListener {
	
	final MinfreeView owner;
	final MinfreeView.MinfreeValue entry;
	
	EntryClickListener(MinfreeView owner, MinfreeView.MinfreeValue entry) {
		this.owner = owner;
		this.entry = entry;
	}
	
	@Override
	public void onClick(View v) {
		owner.showMinfreeMenu(entry.priority);
	}
}
