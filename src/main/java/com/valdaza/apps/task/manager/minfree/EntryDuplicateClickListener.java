package com.valdaza.apps.task.manager.minfree;

import android.view.View;

/**
 * Also opens the minfree menu for its entry's priority, in the same way as EntryClickListener.
 */
class EntryDuplicateClickListener implements View.OnClickListener {
	
	final MinfreeView owner;
	final MinfreeView.MinfreeValue entry;

	EntryDuplicateClickListener(MinfreeView owner, MinfreeView.MinfreeValue entry) {
		this.owner = owner;
		this.entry = entry;
	}
	
	@Override
	public void onClick(View view) {
		owner.showMinfreeMenu(entry.priority);
	}
}
