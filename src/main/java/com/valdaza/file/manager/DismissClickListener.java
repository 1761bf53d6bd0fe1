/*
 * Cancel button of the folder-picker dialog: it closes the dialog and leaves the stored home
 * directory unchanged.
 */
package com.valdaza.file.manager;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    final DirectoryClickListener parent;

    DismissClickListener(DirectoryClickListener p) {
        parent = p;
    }

    @Override
    public void onClick(DialogInterface d, int id) {
        d.dismiss();
    }

}
