/*
 * Opens the CloudBackupPreferences screen through the owning MainMenuView's context when a cloud
 * backup button is long-pressed, and returns true so the press is consumed and no click follows.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.Intent;
import android.view.View;

import com.valdaza.apps.app.manager.activities.CloudBackupPreferences;

class CloudPrefsLongClickListener implements View.OnLongClickListener {

    final MainMenuView mainMenu;

    CloudPrefsLongClickListener(MainMenuView appMenu) {
        mainMenu = appMenu;
    }

    @Override
    public boolean onLongClick(View v) {
        mainMenu.context.startActivity(new Intent(mainMenu.context, CloudBackupPreferences.class));
        return true;
    }

}
