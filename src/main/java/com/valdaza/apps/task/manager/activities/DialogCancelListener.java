/*
 * Closes the action-picker dialog when its cancel button is pressed, so the cached choice is never
 * written.
 */
package com.valdaza.apps.task.manager.activities;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
	final TaskManagerPrefs prefs;

	DialogCancelListener(TaskManagerPrefs prefs) {
		this.prefs = prefs;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
