/*
 * Persists the APK-install "never ask again" checkbox by writing the opposite of its checked state
 * to the install confirmation preference.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class ApkInstallNeverAskListener implements CompoundButton.OnCheckedChangeListener {
    final InstallAction action;

    ApkInstallNeverAskListener(InstallAction action) {
        this.action = action;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences.Editor editor = action.preferences.edit();
        // A checked box means stop asking, so the stored confirm flag is false; commit writes it
        // synchronously.
        editor.putBoolean("confirm_app_action_apk_install", !isChecked);
        editor.commit();
    }
}
