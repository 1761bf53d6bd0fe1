/*
 * Dialog key listener that turns a finished Back key press into a move up one directory in the
 * given FileBrowser, and consumes that key so the dialog's own Back handling does not run.
 */
package com.valdaza.file.manager.chooser;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {

    final DialogFactory dialog;
    final FileBrowser browser;

    BackKeyListener(DialogFactory dialog, FileBrowser browser) {
        this.dialog = dialog;
        this.browser = browser;
    }

    @Override
    public boolean onKey(DialogInterface dlg, int keyCode, KeyEvent event) {
        // Only the release of a press that was not cancelled counts, so one press moves up exactly
        // once.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP
                && !event.isCanceled()) {
            browser.goUp();
            return true;
        }
        return false;
    }
}
