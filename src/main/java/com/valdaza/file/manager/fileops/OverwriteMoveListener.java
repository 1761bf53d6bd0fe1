package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

/**
 * Moves the file onto the existing target, which is replaced.
 */
class OverwriteMoveListener implements DialogInterface.OnClickListener {

	final FileOperation operation;

	OverwriteMoveListener(FileOperation operation) {
		this.operation = operation;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		operation.moveFile();
	}

}
