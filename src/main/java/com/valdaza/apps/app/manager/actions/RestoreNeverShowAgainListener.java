/*
 * Checkbox handler that stores the inverse of the checked state under confirm_app_action_restore.
 * Checking the box turns off confirmation for RestoreAction instances created later.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class RestoreNeverShowAgainListener implements CompoundButton.OnCheckedChangeListener {
    final RestoreAction owner;
    RestoreNeverShowAgainListener(RestoreAction owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences.Editor editor = owner.preferences.edit();
        editor.putBoolean("confirm_app_action_restore", !isChecked);
        editor.commit();
    }
}
