/*
 * Saves the inverse of the never-show-again box under confirm_app_action_zipalign, which
 * ZipalignAction reads into confirm when it is built. commit writes the value before the handler
 * returns.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class ZipalignCheckListener implements CompoundButton.OnCheckedChangeListener {

    final ZipalignAction action;

    ZipalignCheckListener(ZipalignAction action) {
        this.action = action;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences.Editor editor = action.preferences.edit();
        editor.putBoolean("confirm_app_action_zipalign", !isChecked);
        editor.commit();
    }
}
