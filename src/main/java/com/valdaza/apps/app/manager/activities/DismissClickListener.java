/*
 * Dialog button handler that only closes the dialog it belongs to and leaves every preference
 * value as it is.
 */
package com.valdaza.apps.app.manager.activities;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final AppManagerPreferences preferences;

    DismissClickListener(AppManagerPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void onClick(DialogInterface dialog,
            int which) {
        dialog.dismiss();
    }
}
