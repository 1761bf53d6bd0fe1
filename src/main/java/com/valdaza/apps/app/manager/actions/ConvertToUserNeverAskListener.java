/*
 * Stores the convert-to-user "never show again" choice as the opposite of the checkbox state.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class ConvertToUserNeverAskListener implements CompoundButton.OnCheckedChangeListener {
    final ConvertToUserAppAction action;

    ConvertToUserNeverAskListener(ConvertToUserAppAction action) {
        this.action = action;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences.Editor editor = action.preferences.edit();
        // A checked box saves false, so actions built later start with confirm off; commit returns
        // only after the write is done.
        editor.putBoolean("confirm_app_action_convert_to_user_app", !isChecked);
        editor.commit();
    }
}
