/*
 * Checkbox handler in the move-to-external confirmation that saves the inverted checkbox state as
 * that confirmation preference.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class ExternalNeverAskListener implements CompoundButton.OnCheckedChangeListener {

	final MoveToExternalAction action;
	
	ExternalNeverAskListener(MoveToExternalAction action) {
		this.action = action;
	}
	
	public void onCheckedChanged(CompoundButton compoundButton, boolean bln) {
		SharedPreferences.Editor editor = action.preferences.edit();
		// Checked means never ask, so false is stored. It is read only in the constructor, so this
		// action's confirm field is not changed.
		editor.putBoolean("confirm_app_action_move_2_sd", !bln);
		editor.commit();
	}
	
}
