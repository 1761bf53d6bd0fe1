/*
 * Saves the action chosen in the action dialog when Save is pressed, using the index and label
 * that ActionItemListener left on the AlarmItemView. For Box, Dropbox and Google Drive actions it
 * first rechecks the account login and, if it is missing, shows a toast, opens
 * CloudBackupPreferences and closes the dialog without saving. Otherwise it copies the label onto
 * the alarm and both label views, then writes the action to ScheduleDatabase.
 */
package com.valdaza.apps.app.manager.schedules;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.valdaza.apps.app.manager.activities.CloudBackupPreferences;
import com.valdaza.apps.app.manager.actions2.AppActionDispatcher;
import com.valdaza.apps.box.BoxHelper;
import com.valdaza.apps.dialog2.DriveClient;
import com.valdaza.apps.dropbox.DropboxManager;
import com.jrummyapps.resources.AppResources;

/* package */class ActionSaveListener implements DialogInterface.OnClickListener {
	final AlarmItemView itemView;
	/* package */ActionSaveListener(AlarmItemView itemView) {
		this.itemView = itemView;
	}
	@Override public void onClick(DialogInterface dialog, int which) {
		// Null means no entry was tapped since the dialog opened; then nothing is saved and
		// dismiss is not called here.
		if (itemView.selectedActionName != null) {
			// selectedActionIndex is set together with selectedActionName in ActionItemListener,
			// so it is a valid index whenever the name is non-null.
			int actionResId = AppActionDispatcher.allActionIds[itemView.selectedActionIndex];
			if (actionResId == AppActionDispatcher.ActionLabelIds.backupUserAppsToBox
					|| actionResId == AppActionDispatcher.ActionLabelIds.syncBackupsToBox) {
				BoxHelper highHelper = new BoxHelper(itemView.context);
				// Each missing-login branch closes the dialog and returns before anything is
				// written, so the alarm keeps its previous action.
				if (!highHelper.isLoggedIn()) {
					Toast.makeText(itemView.context, AppResources.StringIds.tst_login_first, Toast.LENGTH_LONG).show();
					itemView.context.startActivity(new Intent(itemView.context, CloudBackupPreferences.class));
					dialog.dismiss();
					return;
				}
			} else if (actionResId == AppActionDispatcher.ActionLabelIds.backupUserAppsToDropbox
					|| actionResId == AppActionDispatcher.ActionLabelIds.syncBackupsToDropbox) {
				DropboxManager dropbox = new DropboxManager(itemView.context);
				if (!dropbox.isLoggedIn()) {
					Toast.makeText(itemView.context, AppResources.StringIds.tst_login_first, Toast.LENGTH_LONG).show();
					itemView.context.startActivity(new Intent(itemView.context, CloudBackupPreferences.class));
					dialog.dismiss();
					return;
				}
			} else if (actionResId == AppActionDispatcher.ActionLabelIds.backupUserAppsToGoogleDrive
					|| actionResId == AppActionDispatcher.ActionLabelIds.syncBackupsToGoogleDrive) {
				boolean loggedIn = new DriveClient(itemView.context).connect(false).isLoggedIn();
				if (!loggedIn) {
					Toast.makeText(itemView.context, AppResources.StringIds.tst_login_first, Toast.LENGTH_LONG).show();
					itemView.context.startActivity(new Intent(itemView.context, CloudBackupPreferences.class));
					dialog.dismiss();
					return;
				}
			}
			
			itemView.alarm.actionName = itemView.selectedActionName;
			itemView.editLabel.setText(itemView.selectedActionName);
			itemView.setLabel(itemView.selectedActionName);
			
			// Every writer in this package uses the same order: turn batch mode off, call one
			// update method, then save.
			ScheduleDatabase db = new ScheduleDatabase(itemView.context);
			db.setBatchMode(false);
			db.updateAction(itemView.alarm);
			db.save();
			
			// Dismissed only after the save; each early return above dismisses on its own.
			dialog.dismiss();
		}
	}
}
