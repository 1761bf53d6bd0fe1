package com.valdaza.file.manager.archive;

import android.content.DialogInterface;

/**
 * Hides the progress dialog while archiving continues, and stops later handler updates and
 * dismissal.
 */
class MinimizeListener implements DialogInterface.OnClickListener {
	
	final ArchiveTask task;
	
	MinimizeListener(ArchiveTask task) {
		this.task = task;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		task.minimized = true;
		dialog.dismiss();
	}
}
