/*
 * Backup button of the full backup dialog: after closing the dialog it starts an XML export when
 * any checked item is XML-backed, otherwise a tar backup when a checked item needs one.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import java.util.List;

class BackupButtonListener implements OnClickListener {		
	final PhoneDataBackup owner;
	final List items;
	BackupButtonListener(PhoneDataBackup this_, List items_) {
		owner = this_;
		items = items_;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();	
 		 	int[] xmlTypes = owner.getXmlTypes(items);
 		 	// Kept on the owner, and set even when the export branch runs.
 		 	owner.hasTarData = owner.needsTarRestore(items);
 		 	boolean b = false;
 		 	if (xmlTypes != null && xmlTypes.length > 0) b = true;
 		 	if (b) owner.exportSelected(items, xmlTypes);
 		 	else if (owner.hasTarData) owner.startBackup(items);
	}
}
