/*
 * Makes the dialog's Back key move the embedded FileBrowser up one folder instead of closing the
 * dialog.
 */
package com.valdaza.file.manager;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.valdaza.file.manager.chooser.FileBrowser;

class BackKeyListener implements DialogInterface.OnKeyListener {

    final DirectoryClickListener parent;
    final FileBrowser panel;

    BackKeyListener(DirectoryClickListener p, FileBrowser f) {
        parent = p;
        panel = f;
    }

    @Override
    public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
        boolean result = false;
        // Acts only when a Back press that was not cancelled is released, so a held or cancelled
        // press does not navigate. Returning true consumes the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_UP
                && !event.isCanceled()) {
            panel.goUp();
            result = true;
        }
        return result;
    }

}
