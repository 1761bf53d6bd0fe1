/*
 * Saves the picker's choices. Every checked entry in the owner's apps becomes the new ignoredApps
 * and the new stored startup-killer list, which fully replaces the old one. It then updates boot
 * receiver state, redraws the list and closes the dialog.
 */
package com.valdaza.apps.task.manager.minfree;

import android.content.DialogInterface;

import com.valdaza.apps.task.manager.receivers.BootReceiver;

import java.util.ArrayList;
import java.util.List;

class SaveClickListener implements DialogInterface.OnClickListener {

	final StartupKillerView owner;
	
	SaveClickListener(StartupKillerView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		List<String> whitelist = new ArrayList<String>();
		owner.ignoredApps.clear();
		for (AppListView.AppEntry entry : owner.apps) {
			if (entry.checked) {
				whitelist.add(entry.info.packageName);
				owner.ignoredApps.add(entry);
			}
		}
		owner.prefs.clearBootKillerApps();
		owner.prefs.addBootKillerApps(whitelist.toArray(new String[]{}));
		BootReceiver.updateBootReceiverState(owner.context);
		owner.populateList();
		dialog.dismiss();
	}
	
}
