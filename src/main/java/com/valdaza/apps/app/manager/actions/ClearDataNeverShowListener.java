/*
 * Stores the inverse of the never-show-again checkbox as the clear-data confirmation preference
 * and commits it at once. Only ClearDataAction instances created later read it; the current
 * instance keeps its flag.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class ClearDataNeverShowListener implements CompoundButton.OnCheckedChangeListener {
   final ClearDataAction action;

   ClearDataNeverShowListener(ClearDataAction action) {
      this.action = action;
   }

   @Override
   public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
      SharedPreferences.Editor editor = this.action.preferences.edit();
      editor.putBoolean("confirm_app_action_clear_data", !isChecked);
      editor.commit();
   }
}
