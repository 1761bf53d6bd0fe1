/*
 * Saves the checkbox state under confirm_toggle_component_state in the fragment's shared
 * preferences, each time the box changes.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class ConfirmToggleListener implements CompoundButton.OnCheckedChangeListener {
    final ComponentListFragment fragment;

    ConfirmToggleListener(ComponentListFragment outer) {
        this.fragment = outer;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences.Editor editor = fragment.prefs.edit();
        editor.putBoolean("confirm_toggle_component_state", isChecked);
        // commit() writes synchronously on the calling thread, and its boolean result is ignored.
        editor.commit();
    }
}
