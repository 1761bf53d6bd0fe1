/*
 * Saves the inverse of the never-show-again checkbox as the freeze confirmation preference and
 * commits it at once. Only FreezeAction instances created later read it.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class FreezeNeverShowListener implements CompoundButton.OnCheckedChangeListener {
   final FreezeAction action;

   FreezeNeverShowListener(FreezeAction action) {
      this.action = action;
   }

   @Override
   public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
      SharedPreferences.Editor editor = this.action.preferences.edit();
      editor.putBoolean("confirm_app_action_freeze", !isChecked);
      editor.commit();
   }
}
