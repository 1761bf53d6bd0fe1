/*
 * Yes button of the single-backup delete prompt opened by a long press: it closes the prompt,
 * deletes the file and takes the entry out of the restore list.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.valdaza.apps.dialog.ThemedDialog.ListItem;

import java.io.File;

class DeleteConfirmListener implements OnClickListener {		
	final PhoneDataBackup owner;
	final File file;
	final ListItem item;
	DeleteConfirmListener(PhoneDataBackup this_, File f, ListItem item_) {
		owner = this_;
		file = f;
		item = item_;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		file.delete();
		// If this was the last entry, the whole restore dialog closes rather than showing an empty
		// list.
		if (owner.dialog.getItems().size() == 1) {
			owner.dialog.dismiss();
		} else { 
			owner.dialog.getItems().remove(item);
			owner.dialog.getAdapter().notifyDataSetChanged(); 
		}
	}
}
