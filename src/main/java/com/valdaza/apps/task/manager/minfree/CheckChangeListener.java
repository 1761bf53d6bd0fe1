/*
 * Writes each checkbox toggle of a multi-choice dialog into the given array at the clicked item's
 * index, so the array must be as long as the dialog's item list.
 */
package com.valdaza.apps.task.manager.minfree;

import android.content.DialogInterface;

class CheckChangeListener implements DialogInterface.OnMultiChoiceClickListener {

	final TaskListView taskManager;
	final boolean[] checked;

	CheckChangeListener(TaskListView taskManager, boolean[] checked) {
		this.taskManager = taskManager;
		this.checked = checked;
	}

	public void onClick(DialogInterface dialog, int which, boolean isChecked) {
		checked[which] = isChecked;
	}

}
