/*
 * Closes the floating task manager info dialog, stores a preference flag saying it was shown, and
 * then starts the floating window.
 */
package com.valdaza.apps.task.manager.minfree;

import android.content.DialogInterface;

class FloatingInfoDismissListener implements DialogInterface.OnClickListener {

	final TaskListView taskManager;

	FloatingInfoDismissListener(TaskListView taskManager) {
		this.taskManager = taskManager;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// Any code that reads this flag must use this exact key string.
		taskManager.prefs.setBoolean("showed_floating_task_manager_info", true);
		taskManager.startFloatingWindow();
	}

}
