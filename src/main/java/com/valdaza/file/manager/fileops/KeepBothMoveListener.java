package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

/**
 * Moves the file under a free name beside the existing target.
 */
class KeepBothMoveListener implements DialogInterface.OnClickListener {

	final FileOperation operation;

	KeepBothMoveListener(FileOperation operation) {
		this.operation = operation;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		operation.moveAutoRename();
	}

}
