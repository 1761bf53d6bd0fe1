package com.valdaza.apps.task.manager.minfree;

import android.content.DialogInterface;

import com.valdaza.apps.task.manager.types.Task;

import java.util.ArrayList;
import java.util.List;

class ApplyAppSelectionListener implements DialogInterface.OnClickListener {

	final IgnoreListView panel;

	ApplyAppSelectionListener(IgnoreListView panel) {
		super();
		this.panel = panel;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		List<String> packages = new ArrayList<String>();
		// ignoredApps and the stored prefs are both rebuilt from scratch, so unchecked apps drop
		// out of both.
		panel.ignoredApps.clear();
		for (AppListView.AppEntry entry : panel.apps) {
			if (entry.checked) {
				packages.add(entry.info.packageName);
				panel.ignoredApps.add(entry);
			}
		}
		panel.prefs.clear();
		panel.prefs.addToIgnoreList(packages.toArray(new String[0]));
		panel.populateList();
		TaskListView taskManager = TaskListView.getInstance();
		final List<String> ignoreList = panel.prefs.getIgnoreListSorted();
		// Matching tasks get inStartupList, which the kill threads skip; with no task view, only
		// storage and the panel change.
		if (taskManager != null && taskManager.getAllTasks() != null) {
			for (Task task : taskManager.getAllTasks()) {
				if (ignoreList.contains(task.packageName)) {
					task.inStartupList = true;
				}
			}
			taskManager.notifyDataChanged();
		}
		dialog.dismiss();
	}

}
