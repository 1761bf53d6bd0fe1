/*
 * Dismisses the given themed dialog when the picker reports a cancel from its exit shortcut;
 * showFilePickerDialog attaches it after the dialog is shown.
 */
package com.valdaza.apps.filelist;

import com.valdaza.apps.dialog.ThemedDialog;

final class DismissDialogListener implements FilePickerView.OnCancelListener {

    final ThemedDialog dialog;

    DismissDialogListener(ThemedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
