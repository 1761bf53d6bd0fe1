/*
 * Positive-button handler that stores the action picked with SelectItemClickListener under the
 * given key, then closes the dialog.
 */
package com.valdaza.apps.app.manager.activities;

import android.content.DialogInterface;

class SavePreferenceClickListener implements DialogInterface.OnClickListener {
    final AppManagerPreferences preferences;
    final String key;

    SavePreferenceClickListener(AppManagerPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    @Override
    public void onClick(DialogInterface dialog,
            int which) {
        // If nothing has been picked yet, the tap does nothing and the dialog stays open.
        if (preferences.selectedItemAction != null) {
            preferences.settings.setString(key, preferences.selectedItemAction);
            dialog.dismiss();
        }
    }
}
