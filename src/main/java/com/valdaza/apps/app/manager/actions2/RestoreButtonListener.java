/*
 * Restore button of the restore dialog: it reads the checked entries and restores the XML-backed
 * ones through an XmlRestoreQueue first, leaving the tar restore to start after the queue
 * finishes; with no XML entry checked, the tar restore starts at once.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.util.Log;

import com.valdaza.apps.app.manager.actions2.PhoneDataBackup.XmlRestoreQueue;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.ListItem;

import java.util.List;

class RestoreButtonListener implements OnClickListener {		
	final PhoneDataBackup owner;
	RestoreButtonListener(PhoneDataBackup this_) {
		owner = this_;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// getSelectedItems yields the checked entries that both helper checks then inspect.
		List<ListItem> list = ((ThemedDialog) dialog).getSelectedItems();
 		int[] xmlTypes = owner.getXmlTypes(list);
 		boolean isTar = owner.needsTarRestore(list), isXml = false;
 		if (xmlTypes != null && xmlTypes.length > 0) isXml = true;
 		Log.i("PhoneDataBackup", "Restoring from " + (isTar ? "tar" : "") 
 				+ (isTar && isXml ? " & " : "") + (isXml ? "xml" : "") + " files...");
 		// With neither kind checked nothing runs; isTar is false on an unrooted device even when
 		// tar entries are checked.
 		if (isXml) {
 			new XmlRestoreQueue(owner.context, list)
 				.restoreNext(new RestoreFinishedListener(this, isTar, list));
 		} else if (isTar) {
 			owner.startRestore(list);
 		}
	}
}
