/*
 * Sets skipped on the shared FileOperation and dismisses the dialog; OperationHandler then stops
 * updating the message and progress text.
 */
package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

class SkipFlagListener implements DialogInterface.OnClickListener {

	final FileOperation operation;

	SkipFlagListener(FileOperation operation) {
		this.operation = operation;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		operation.skipped = true;
		dialog.dismiss();
	}

}
