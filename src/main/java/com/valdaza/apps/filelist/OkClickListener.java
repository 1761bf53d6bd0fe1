/*
 * Handles the selection dialog's OK button: it passes the picker's current directory to the
 * listener, then dismisses the dialog.
 */
package com.valdaza.apps.filelist;

import android.content.DialogInterface;

final class OkClickListener implements DialogInterface.OnClickListener {

    final FilePickerView.OnFileSelectedListener listener;
    final FilePickerView picker;

    OkClickListener(FilePickerView.OnFileSelectedListener listener, FilePickerView picker) {
        this.listener = listener;
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The listener runs before dismissal and receives the directory on screen, not a tapped
        // file.
        listener.onFileSelected(picker, picker.currentDirectory);
        dialog.dismiss();
    }
}
