/*
 * Clears running and dismisses the dialog, then calls runAsRoot on the same FileOperation.
 */
package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

class OperationStopListener implements DialogInterface.OnClickListener {

	final FileOperation operation;

	OperationStopListener(FileOperation operation) {
		this.operation = operation;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		operation.running = false;
		dialog.dismiss();
		operation.runAsRoot();
	}

}
