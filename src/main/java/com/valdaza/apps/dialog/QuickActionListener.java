/*
 * Routes quick-action menu choices by the ids set in showQuickActions: 1 goes to the filesystem
 * root, 2 to the downloads directory, 3 to the sdcard path and 4 to the secondary storage. Id 5
 * calls the dismiss listener when one is set, and other ids do nothing.
 */
package com.valdaza.apps.dialog;

import com.valdaza.apps.quickaction.ActionMenu;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.util.file.StorageUtils;

import java.io.File;

class QuickActionListener implements ActionMenu.ActionMenuListener {
    
    final FilePickerView picker;
    
    QuickActionListener(FilePickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onItemClick(ActionMenu source, int position, int actionId) {
        switch (actionId) {

        case 1:
            picker.navigateTo(File.separator);
            break;

        case 2:
            picker.navigateTo(StorageUtils.getExternalFile(StorageUtils.downloadDir).getAbsolutePath());
            break;

        case 3:
            picker.navigateTo(RootUtils.getSdcardPath());
            break;

        case 4:
            // Item 4 is added to the menu only when secondary storage is reported and exists.
            picker.navigateTo(StorageUtils.getPrimarySecondaryStorage().getAbsolutePath());
            break;

        case 5:
            if (picker.dismissListener != null) {
                picker.dismissListener.onDismiss();
            }
            break;
        }
    }
}
