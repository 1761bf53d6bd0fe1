/*
 * Caches the tapped row's action key on the preferences screen; rows are added in ACTION_KEYS
 * order, so the index maps straight to its key.
 */
package com.valdaza.apps.task.manager.activities;

import android.content.DialogInterface;

import com.valdaza.apps.task.manager.util.TaskManagerSettings;

class ItemSelectionListener implements DialogInterface.OnClickListener {
	final TaskManagerPrefs prefs;
	ItemSelectionListener(TaskManagerPrefs prefs) {
		this.prefs = prefs;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// For saving choice cached this
		prefs.selectedAction = TaskManagerSettings.ACTION_KEYS[which];
	}
}
