/*
 * Reapplies the owner's filter once the hidden-apps dialog saves, so the visible list reflects the
 * newly hidden packages.
 */
package com.valdaza.apps.app.manager.actions2;

import com.valdaza.apps.app.manager.hiddenapps.HiddenAppsManager;

class RefreshCallback implements HiddenAppsManager.OnSavedListener {
	final AppList owner;

	RefreshCallback(AppList owner) {
		this.owner = owner;
	}

	@Override
	public void onSaved() {
		owner.reapplyFilter();
	}
}
