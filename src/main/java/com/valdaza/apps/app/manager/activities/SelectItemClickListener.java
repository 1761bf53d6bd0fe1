/*
 * Records the tapped row as the pending action for SavePreferenceClickListener. The row index is
 * looked up in AppManagerPreferences2.ACTION_KEYS, so the list rows must follow that array's
 * order.
 */
package com.valdaza.apps.app.manager.activities;

import android.content.DialogInterface;

import com.valdaza.apps.app.manager.filter.AppManagerPreferences2;

class SelectItemClickListener implements DialogInterface.OnClickListener {
    final AppManagerPreferences preferences;

    SelectItemClickListener(AppManagerPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void onClick(DialogInterface dialog,
            int item) {
        preferences.selectedItemAction = AppManagerPreferences2.ACTION_KEYS[item];
    }
}
