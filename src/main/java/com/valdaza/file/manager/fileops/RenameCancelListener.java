/*
 * Button listener that only dismisses the rename prompt; the RenameDialog it keeps is not used.
 */
package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

class RenameCancelListener implements DialogInterface.OnClickListener {

	final RenameDialog renamer;

	RenameCancelListener(RenameDialog renamer) {
		this.renamer = renamer;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
