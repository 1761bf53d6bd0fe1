/*
 * Dialog button handler whose only effect is dismissing the dialog it was clicked in.
 */
package com.valdaza.apps.task.manager.minfree;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {

	final TaskListView taskManager;
	
	DismissListener(TaskListView taskManager) {
		this.taskManager = taskManager;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
