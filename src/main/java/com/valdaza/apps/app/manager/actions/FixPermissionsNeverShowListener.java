/*
 * Writes the inverse of the checkbox to the fix-permissions confirmation preference and commits it
 * at once. Ticking it makes later FixPermissionsAction instances start with confirm off; the
 * current instance keeps its flag.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class FixPermissionsNeverShowListener implements CompoundButton.OnCheckedChangeListener {
   final FixPermissionsAction action;

   FixPermissionsNeverShowListener(FixPermissionsAction action) {
      this.action = action;
   }

   @Override
   public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
      SharedPreferences.Editor editor = this.action.preferences.edit();
      editor.putBoolean("confirm_app_action_fix_permissions", !isChecked);
      editor.commit();
   }
}
