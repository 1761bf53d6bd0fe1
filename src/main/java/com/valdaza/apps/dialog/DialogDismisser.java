/*
 * Links the picker's dismiss callback, which the exit quick action fires, to closing the hosting
 * dialog.
 */
package com.valdaza.apps.dialog;

final class DialogDismisser implements FilePickerView.OnDismissListener {
    
    final ThemedDialog dialog;
    
    DialogDismisser(ThemedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss() {
        dialog.dismiss();
    }
}
