/*
 * File chooser callback that closes a given ThemedDialog when called. The dialog is fixed at
 * construction, so each chooser needs its own instance with its own dialog.
 */
package com.valdaza.apps.app.manager.activities;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.file.manager.chooser.Callback;

class DismissDialogListener implements Callback {
    final AppManagerPreferences preferences;
    final ThemedDialog dialog;

    DismissDialogListener(AppManagerPreferences preferences, ThemedDialog dialog) {
        this.preferences = preferences;
        this.dialog = dialog;
    }

    @Override
    public void call() {
        dialog.dismiss();
    }
}
