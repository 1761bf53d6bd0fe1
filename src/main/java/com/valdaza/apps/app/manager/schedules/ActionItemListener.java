/*
 * Handles a tap on one entry of the action dialog's list: it records the chosen index and label on
 * the shared AlarmItemView and enables the Save button on the first pick. For Box, Dropbox and
 * Google Drive backup or sync actions it checks that account's login and, when signed out, shows a
 * toast and opens CloudBackupPreferences. Nothing is saved here; ActionSaveListener reads the
 * recorded choice when Save is pressed.
 */
package com.valdaza.apps.app.manager.schedules;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.Toast;

import com.valdaza.apps.app.manager.actions2.AppActionDispatcher;
import com.valdaza.apps.app.manager.activities.CloudBackupPreferences;
import com.valdaza.apps.box.BoxHelper;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog2.DriveClient;
import com.valdaza.apps.dropbox.DropboxManager;
import com.jrummyapps.resources.AppResources;

/* package */class ActionItemListener implements DialogInterface.OnClickListener {
	final AlarmItemView itemView;
	/**
	 * Labels built by showActionDialog in the same order as AppActionDispatcher.allActionIds, so
	 * one index means the same action in both arrays.
	 */
	final String[] actions;
	/* package */ActionItemListener(AlarmItemView itemView, String[] actions) {
		this.itemView = itemView;
		this.actions = actions;
	}
	@Override public void onClick(DialogInterface dialog, int which) {
		// selectedActionName is null only until the first tap after showActionDialog opens the
		// dialog, so the disabled Save button is enabled just once; the cast relies on the dialog
		// being the ThemedDialog that showActionDialog builds.
		if (itemView.selectedActionName == null) {
			Button b = ((ThemedDialog) dialog).getPositiveButton();
			b.setTextColor(0xFF0099CC);
			b.setEnabled(true);
		}
		itemView.selectedActionIndex = which;
		itemView.selectedActionName = actions[which];
			
		// Because the labels follow allActionIds order, which also indexes this array and yields
		// the action's string resource id.
		int actionResId = AppActionDispatcher.allActionIds[which];
		if (actionResId == AppActionDispatcher.ActionLabelIds.backupUserAppsToBox
				|| actionResId == AppActionDispatcher.ActionLabelIds.syncBackupsToBox) {
			BoxHelper highHelper = new BoxHelper(itemView.context);
			// A missing login leaves the selection in place; ActionSaveListener checks the login
			// again when Save is pressed.
			if (!highHelper.isLoggedIn()) {
				Toast.makeText(itemView.context, AppResources.StringIds.tst_login_first, Toast.LENGTH_LONG).show();
				itemView.context.startActivity(new Intent(itemView.context, CloudBackupPreferences.class));
			}
		} else if (actionResId == AppActionDispatcher.ActionLabelIds.backupUserAppsToDropbox
				|| actionResId == AppActionDispatcher.ActionLabelIds.syncBackupsToDropbox) {
			DropboxManager dropbox = new DropboxManager(itemView.context);
			if (!dropbox.isLoggedIn()) {
				Toast.makeText(itemView.context, AppResources.StringIds.tst_login_first, Toast.LENGTH_LONG).show();
				itemView.context.startActivity(new Intent(itemView.context, CloudBackupPreferences.class));
			}
		} else if (actionResId == AppActionDispatcher.ActionLabelIds.backupUserAppsToGoogleDrive
				|| actionResId == AppActionDispatcher.ActionLabelIds.syncBackupsToGoogleDrive) {
			boolean loggedIn = new DriveClient(itemView.context).connect(false).isLoggedIn();
			if (!loggedIn) {
				Toast.makeText(itemView.context, AppResources.StringIds.tst_login_first, Toast.LENGTH_LONG).show();
				itemView.context.startActivity(new Intent(itemView.context, CloudBackupPreferences.class));
			}
		}
    }
}
