/*
 * Stores the inverse of the never-show-again box under confirm_delete_app_backups.
 * DeleteBackupAction reads that key into confirm when it is built, so ticking the box stops later
 * actions from asking.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class DeleteCheckListener implements CompoundButton.OnCheckedChangeListener {

    final DeleteBackupAction action;

    DeleteCheckListener(DeleteBackupAction action) {
        this.action = action;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences.Editor editor = action.preferences.edit();
        editor.putBoolean("confirm_delete_app_backups", !isChecked);
        editor.commit();
    }
}
