/*
 * Key handler for the folder chooser dialog: releasing Back moves the file browser up one folder
 * instead of closing the dialog.
 */
package com.valdaza.apps.app.manager.activities;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.valdaza.file.manager.chooser.FileBrowser;

class PreferenceKeyListener implements DialogInterface.OnKeyListener {
    final AppManagerPreferences preferences;
    final FileBrowser fileBrowser;

    PreferenceKeyListener(AppManagerPreferences preferences, FileBrowser fileBrowser) {
        this.preferences = preferences;
        this.fileBrowser = fileBrowser;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only an uncanceled Back release is consumed. The key press, canceled events and all
        // other keys return false, so the dialog handles them as usual.
        boolean ret = true;
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_UP)
                && !event.isCanceled())
            fileBrowser.goUp();
        else
            ret = false;
        return ret;
    }
}
