/*
 * Saves the choice by joining the package names of selected apps with commas, writing them under
 * the prefixed key, then notifying any OnSavedListener.
 */
package com.valdaza.apps.app.manager.hiddenapps;

import android.content.DialogInterface;

import com.valdaza.apps.app.manager.types.AppInfo;

class SaveClickListener implements DialogInterface.OnClickListener {

	final HiddenAppsManager owner;

	SaveClickListener(HiddenAppsManager hiddenAppsManager) {
		this.owner = hiddenAppsManager;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		StringBuilder hiddenPackages = new StringBuilder();
		for (AppInfo app : owner.apps) {
			if (app.selected) {
				// A comma goes in only once something is written, so a.b and c.d give "a.b,c.d",
				// and no selection stores an empty string.
				if (hiddenPackages.toString().length() > 0)
					hiddenPackages.append(",");
				hiddenPackages.append(app.packageName);
			}
		}
		owner.prefs.setString(owner.prefs.getPrefix() + "__hidden_packages",
				hiddenPackages.toString());
		if (owner.onSavedListener != null)
			owner.onSavedListener.onSaved();
	}
}
