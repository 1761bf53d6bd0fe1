/*
 * Carries out overflow menu choices: expand or collapse the list, flip the kill-with-root
 * preference, or clear every saved app.
 */
package com.valdaza.apps.task.manager.minfree;

import com.valdaza.apps.quickaction.ActionMenu;
import com.valdaza.apps.task.manager.AppResources.ResourceIds;
import com.valdaza.apps.task.manager.receivers.BootReceiver;

class OverflowMenuListener implements ActionMenu.ActionMenuListener {

	final StartupKillerView owner;
	
	OverflowMenuListener(StartupKillerView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onItemClick(ActionMenu menu, int toolbarId, int itemId) {
		if (itemId == ResourceIds.qa_expand) {
			owner.expand();
		} else if (itemId == ResourceIds.qa_collapse) {
			owner.collapse();
		} else if (itemId == ResourceIds.kill_with_root) {
			// Flips the stored flag, default false, that showOverflowMenu reads to pick the
			// checkbox icon.
			owner.prefs.toggleBoolean("boot_killer_chuck_norris", false);
		} else if (itemId == ResourceIds.clear_all) {
			owner.prefs.clearBootKillerApps();
			// As in SaveClickListener, boot receiver state is updated right after the stored list
			// changes and before the list is redrawn.
			BootReceiver.updateBootReceiverState(owner.context);
			owner.ignoredApps.clear();
			owner.populateList();
		}
	}
	
}
