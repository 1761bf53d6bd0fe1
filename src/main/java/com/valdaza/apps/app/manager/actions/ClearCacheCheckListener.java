/*
 * Stores the opposite of the checked state under confirm_app_action_clear_cache, the key
 * ClearCacheAction reads in its constructor. This affects actions created later, not the confirm
 * field of the current one.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class ClearCacheCheckListener implements CompoundButton.OnCheckedChangeListener {

	final ClearCacheAction action;
	
	ClearCacheCheckListener(ClearCacheAction action) {
		this.action = action;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		SharedPreferences.Editor edit = action.preferences.edit();
		edit.putBoolean("confirm_app_action_clear_cache", !isChecked);
		edit.commit();
	}
}
