/*
 * Confirms the folder chosen in the file browser dialog as the backup folder. A changed path is
 * stored in the preference field, saved under backup_folder and shown as the preference summary,
 * and then the dialog closes.
 */
package com.valdaza.apps.app.manager.activities;

import android.content.DialogInterface;

import com.valdaza.file.manager.chooser.FileBrowser;

class BackupFolderClickListener implements DialogInterface.OnClickListener {
    final AppManagerPreferences preferences;
    final FileBrowser fileBrowser;

    BackupFolderClickListener(AppManagerPreferences preferences, FileBrowser fileBrowser) {
        this.preferences = preferences;
        this.fileBrowser = fileBrowser;
    }

    @Override
    public void onClick(DialogInterface dialog,
            int which) {
        // Choosing the current folder again skips the save and the applyTransitionEffect call; the
        // dialog is dismissed either way.
        if (!fileBrowser.currentPath.equals(preferences.backupFolder)) {
            preferences.backupFolder = fileBrowser.currentPath;
            preferences.settings.setString("backup_folder",
                    preferences.backupFolder);
            preferences.backupFolderPref.setSummary(preferences.backupFolder);
            preferences.applyTransitionEffect();
        }
        dialog.dismiss();
    }
}
