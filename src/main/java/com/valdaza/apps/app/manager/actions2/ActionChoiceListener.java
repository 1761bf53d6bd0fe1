/*
 * Handles a tap in the per-app action dialog. It closes the dialog and reads the string id in
 * column 0 of the tapped row. Restore goes to the owner's restoreApp and delete goes to
 * confirmDelete.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;

import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.jrummyapps.app.resources.Resources2;

class ActionChoiceListener implements DialogInterface.OnClickListener {
	final CloudAppListView owner;
	final int[][] choices;
	final CloudApp app;

	ActionChoiceListener(CloudAppListView owner, int[][] choices, CloudApp app) {
		this.owner = owner;
		this.choices = choices;
		this.app = app;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		dialog.dismiss();
		// Rows are in the dialog's item order, so which indexes straight into choices.
		int id = choices[which][0];

		if (id == Resources2.Strings.btn_restore) {

			owner.restoreApp(app);

		} else if (id == Resources2.Strings.db_delete) {
			owner.confirmDelete(app);
		}
	}
}
