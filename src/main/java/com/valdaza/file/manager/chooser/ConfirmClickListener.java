/*
 * Positive-button handler that reports the browser's current directory as the chosen file, then
 * closes the dialog.
 */
package com.valdaza.file.manager.chooser;

import android.content.DialogInterface;

import java.io.File;

class ConfirmClickListener implements DialogInterface.OnClickListener {

    final DialogFactory dialog;
    final FileBrowser browser;

    ConfirmClickListener(DialogFactory dialog, FileBrowser browser) {
        this.dialog = dialog;
        this.browser = browser;
    }

    @Override
    public void onClick(DialogInterface dlg, int which) {
        if (dialog.fileListener != null) {
            // The path is read at click time, so it is whatever directory the browser shows then.
            dialog.fileListener.onFileSelected(new File(browser.currentPath));
        }
        // Runs even with no file listener, so the dialog always closes.
        dlg.dismiss();
    }
}
