/*
 * Writes the inverse of the never-show-again box under the preference key given at construction,
 * so one class serves both the link and break-link dialogs. The action rereads that key whenever
 * confirmPrompt is null.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class LinkCheckListener implements CompoundButton.OnCheckedChangeListener {

    final LinkToPlayAction action;
    final String prefKey;

    LinkCheckListener(LinkToPlayAction action, String prefKey) {
        this.action = action;
        this.prefKey = prefKey;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences.Editor editor = action.preferences.edit();
        editor.putBoolean(prefKey, !isChecked);
        editor.commit();
    }
}
