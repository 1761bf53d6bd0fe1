/*
 * Button listener that only dismisses its dialog; the FileOperation it holds is never read here.
 */
package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {

	final FileOperation operation;

	DismissListener(FileOperation operation) {
		this.operation = operation;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
