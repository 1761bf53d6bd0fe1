/*
 * Button listener that dismisses its dialog and sets both aborted and skipped on the
 * FileOperation; once skipped is set, OperationHandler stops updating the progress text.
 */
package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

class AbortListener implements DialogInterface.OnClickListener {

	final FileOperation operation;

	AbortListener(FileOperation operation) {
		this.operation = operation;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		operation.aborted = true;
		operation.skipped = true;
	}

}
