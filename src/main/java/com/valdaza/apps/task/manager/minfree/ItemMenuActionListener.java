/*
 * Carries out the choice made in one app's item menu. It removes the app from the saved
 * startup-killer list, prompts to uninstall it, kills its process and shows a toast naming it, or
 * opens its app details.
 */
package com.valdaza.apps.task.manager.minfree;

import android.widget.Toast;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.quickaction.ActionMenu;
import com.valdaza.apps.task.manager.AppResources.ResourceIds;
import com.valdaza.apps.task.manager.util.TaskUtil;

class ItemMenuActionListener implements ActionMenu.ActionMenuListener {

	final StartupKillerView owner;
	final AppListView.AppEntry item;
	
	ItemMenuActionListener(StartupKillerView owner, AppListView.AppEntry item) {
		this.owner = owner;
		this.item = item;
	}
	
	@Override
	public void onItemClick(ActionMenu menu, int toolbarId, int itemId) {
		if (itemId == ResourceIds.db_remove) {
			// The app is dropped from both the stored list and ignoredApps before populateList, so
			// the shown list matches what is saved.
			owner.prefs.removeBootKillerApps(new String[]{item.info.packageName});
			owner.ignoredApps.remove(item);
			owner.populateList();
		} else if (itemId == ResourceIds.db_uninstall) {
			AppUtils.promptUninstall(owner.context, item.info.packageName);
		} else if (itemId == ResourceIds.db_kill) {
			// The kill uses processName, and the menu offers this action only when a running
			// process name equals the package name.
			TaskUtil.killTask(owner.context, item.info.processName);
			Toast.makeText(owner.context,
					owner.getFormattedString(ResourceIds.tst_killed_package, item.getLabel()), Toast.LENGTH_LONG).show();
		} else if (itemId == ResourceIds.db_app_info) {
			AppUtils.openAppDetails(owner.context, item.info.packageName);
		}
	}
	
}
