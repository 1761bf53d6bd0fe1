/*
 * Handles the ignore-list panel's overflow menu: expand, collapse, clear both the saved and
 * in-memory ignore lists, or rebuild a default list.
 */
package com.valdaza.apps.task.manager.minfree;

import com.valdaza.apps.quickaction.ActionMenu;
import com.valdaza.apps.task.manager.AppResources.ResourceIds;

class PanelMenuListener implements ActionMenu.ActionMenuListener {

	final IgnoreListView panel;

	PanelMenuListener(IgnoreListView panel) {
		super();
		this.panel = panel;
	}

	public void onItemClick(ActionMenu menu, int groupId, int itemId) {
		if (itemId == ResourceIds.qa_expand) {
			panel.expand();
		} else if (itemId == ResourceIds.qa_collapse) {
			panel.collapse();
		} else if (itemId == ResourceIds.clear_all) {
			panel.prefs.clear();
			// Both the stored prefs and the in-memory list are emptied before rebuilding, so the
			// view matches storage.
			panel.ignoredApps.clear();
			panel.populateList();
		} else if (itemId == ResourceIds.create_default_list) {
			// Unlike clear_all, this branch does not clear panel.ignoredApps itself, and it
			// refreshes the panel only when the task list has no refresh listener set.
			TaskListView taskManager = TaskListView.getInstance();
			panel.prefs.clear();
			taskManager.addDefaultIgnoreList();
			if (taskManager.refreshListener == null) {
				panel.refresh();
			}
		}
	}

}
