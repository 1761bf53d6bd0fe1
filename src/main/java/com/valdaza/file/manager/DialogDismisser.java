/*
 * Finish callback given to the FileBrowser. When the browser finishes, it closes the folder-picker
 * dialog that hosts the browser.
 */
package com.valdaza.file.manager;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.file.manager.chooser.Callback;

class DialogDismisser implements Callback {

    final DirectoryClickListener parent;
    final ThemedDialog dialog;

    DialogDismisser(DirectoryClickListener p, ThemedDialog d) {
        parent = p;
        dialog = d;
    }

    @Override
    public void call() {
        dialog.dismiss();
    }

}
