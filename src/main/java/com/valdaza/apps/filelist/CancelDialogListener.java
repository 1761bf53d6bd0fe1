/*
 * Closes the given themed dialog when the picker reports a cancel, which the shortcut menu's exit
 * item fires; the folder-selection dialog installs it.
 */
package com.valdaza.apps.filelist;

import com.valdaza.apps.dialog.ThemedDialog;

final class CancelDialogListener implements FilePickerView.OnCancelListener {

    final ThemedDialog dialog;

    CancelDialogListener(ThemedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
