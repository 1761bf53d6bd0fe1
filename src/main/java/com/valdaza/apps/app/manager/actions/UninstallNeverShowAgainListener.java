/*
 * Checkbox handler that stores the inverse of the checked state under
 * confirm_app_action_uninstall. Checking the box turns off confirmation for UninstallAction
 * instances created later.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class UninstallNeverShowAgainListener implements CompoundButton.OnCheckedChangeListener {
    final UninstallAction owner;
    UninstallNeverShowAgainListener(UninstallAction owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences.Editor editor = owner.preferences.edit();
        editor.putBoolean("confirm_app_action_uninstall", !isChecked);
        editor.commit();
    }
}
