/*
 * Saves the convert-to-system "never show again" checkbox as the inverse of the confirmation
 * preference.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class ConvertToSystemNeverAskListener implements CompoundButton.OnCheckedChangeListener {
    final ConvertToSystemAppAction action;

    ConvertToSystemNeverAskListener(ConvertToSystemAppAction action) {
        this.action = action;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences.Editor editor = action.preferences.edit();
        // A checked box stores false, which ConvertToSystemAppAction's constructor reads into
        // confirm; commit writes synchronously on the calling thread.
        editor.putBoolean("confirm_app_action_convert_to_system_app", !isChecked);
        editor.commit();
    }
}
