/*
 * Sets the task's cancel flag, which work loops check between files, then closes the progress
 * dialog.
 */
package com.valdaza.file.manager.archive;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
	
	final ArchiveTask task;
	
	CancelListener(ArchiveTask task) {
		this.task = task;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		task.cancelled = true;
		dialog.dismiss();
	}
}
