/*
 * Dialog button handler that closes the current dialog, then opens the file-type chooser that
 * OpenWithMenu builds for the same file.
 */
package com.valdaza.file.manager.actions;

import android.content.DialogInterface;

import com.valdaza.file.manager.chooser.FileItem;

class DetailsClickListener implements DialogInterface.OnClickListener {
    final OpenWithMenu actions;
    final FileItem file;

    DetailsClickListener(OpenWithMenu actions, FileItem file) {
        this.actions = actions;
        this.file = file;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        actions.chooseFileTypeDialog(file).show();
    }
}
