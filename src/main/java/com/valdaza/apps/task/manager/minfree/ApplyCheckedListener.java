/*
 * Applies a multi-choice filter dialog when its button is pressed. Each package's checked flag is
 * synced into the task list's enabled filters, and then the visible tasks, the menu and the saved
 * filter preferences are updated in that order.
 */
package com.valdaza.apps.task.manager.minfree;

import android.content.DialogInterface;

class ApplyCheckedListener implements DialogInterface.OnClickListener {

	final TaskListView taskManager;
	final String[] labels;
	final boolean[] checked;
	final String[] packageNames;

	ApplyCheckedListener(TaskListView taskManager, String[] labels, boolean[] checked, String[] packageNames) {
		this.taskManager = taskManager;
		this.labels = labels;
		this.checked = checked;
		this.packageNames = packageNames;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// labels, checked and packageNames are read in parallel by index, so checked and
		// packageNames must be at least as long as labels; the contains checks keep a package from
		// being added twice.
		for (int index = 0; index < labels.length; index++) {
			if (checked[index] && !taskManager.enabledFilters.contains(packageNames[index])) {
				taskManager.enabledFilters.add(packageNames[index]);
			} else if (!checked[index] && taskManager.enabledFilters.contains(packageNames[index])) {
				taskManager.enabledFilters.remove(packageNames[index]);
			}
		}
		taskManager.updateVisibleTasks();
		taskManager.menuController.refreshMenu();
		taskManager.prefs.saveEnabledFilters(taskManager.enabledFilters);
	}

}
