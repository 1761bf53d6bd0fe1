/*
 * Handles a choice from the per-app action menu in the ignore-list panel. The choices are: remove
 * the app from the saved ignore list, prompt an uninstall, kill its process with a confirming
 * toast, or open its system details screen. An id that matches none of the four branches does
 * nothing.
 */
package com.valdaza.apps.task.manager.minfree;

import android.widget.Toast;

import com.valdaza.apps.quickaction.ActionMenu;
import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.task.manager.AppResources.ResourceIds;
import com.valdaza.apps.task.manager.util.TaskUtil;

class AppItemMenuListener implements ActionMenu.ActionMenuListener {

	final IgnoreListView panel;
	final AppListView.AppEntry entry;

	AppItemMenuListener(IgnoreListView panel, AppListView.AppEntry entry) {
		super();
		this.panel = panel;
		this.entry = entry;
	}

	public void onItemClick(ActionMenu menu, int position, int id) {
		if (id == ResourceIds.db_remove) {
			// Removes the package from stored preferences, then from the in-memory list, then
			// rebuilds the view, so storage and display agree afterwards.
			panel.prefs.removePackage(entry.info.packageName);
			panel.ignoredApps.remove(entry);
			panel.populateList();
		} else if (id == ResourceIds.db_uninstall) {
			AppUtils.promptUninstall(panel.context, entry.info.packageName);
		} else if (id == ResourceIds.db_kill) {
			TaskUtil.killTask(panel.context, entry.info.processName);
			// The toast shows the formatted killed-package string filled with the app's label.
			Toast.makeText(panel.context, panel.getFormattedString(ResourceIds.tst_killed_package, entry.getLabel()), Toast.LENGTH_LONG).show();
		} else if (id == ResourceIds.db_app_info) {
			AppUtils.openAppDetails(panel.context, entry.info.packageName);
		}
	}

}
