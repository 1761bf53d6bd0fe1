/*
 * Picker cancel handler that only dismisses the flashable ZIP dialog it was given, leaving the
 * install queue unchanged.
 */
package com.valdaza.apps.rom.installer.content;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.filelist.FilePickerView;

class ZipPickCancelListener implements FilePickerView.OnCancelListener {
    final FlashableZipDialogTask parent;
    final ThemedDialog dialog;

    ZipPickCancelListener(FlashableZipDialogTask parent, ThemedDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
