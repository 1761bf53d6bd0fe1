/*
 * Saves the cached picker choice under the preference key it was built for, then closes the
 * dialog.
 */
package com.valdaza.apps.task.manager.activities;

import android.content.DialogInterface;

class PrefsSaveClickListener implements DialogInterface.OnClickListener {
	final TaskManagerPrefs prefs;
	final String preferenceKey;

	PrefsSaveClickListener(TaskManagerPrefs prefs, String preferenceKey) {
		this.prefs = prefs;
		this.preferenceKey = preferenceKey;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// showActionPicker nulls the cache before showing the dialog, so until a row is tapped,
		// save does nothing and the dialog stays open.
		if (prefs.selectedAction != null) {
			prefs.taskSettings.setString(preferenceKey, prefs.selectedAction);
			dialog.dismiss();
		}
	}
}
