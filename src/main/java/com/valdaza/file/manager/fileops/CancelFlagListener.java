/*
 * Sets cancelled on the shared FileOperation, then dismisses the dialog; CopyFilesThread reads
 * that flag before each file and stops copying.
 */
package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

class CancelFlagListener implements DialogInterface.OnClickListener {

	final FileOperation operation;

	CancelFlagListener(FileOperation operation) {
		this.operation = operation;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		operation.cancelled = true;
		dialog.dismiss();
	}

}
