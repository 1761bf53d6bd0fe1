/*
 * Carries out a shortcut-menu choice by action id. Ids 1 to 4 load the root, the downloads folder,
 * internal storage or secondary storage, and id 5 fires the picker's cancel listener.
 */
package com.valdaza.apps.filelist;

import com.valdaza.apps.quickaction.ActionMenu;
import com.valdaza.apps.util.file.StorageUtils;

import java.io.File;

class ShortcutClickListener implements ActionMenu.ActionMenuListener {

    final FilePickerView picker;
    
    ShortcutClickListener(FilePickerView picker) {
        this.picker = picker;
    }
    
    @Override
    public void onItemClick(ActionMenu menu, int which, int actionId) {
        switch (actionId) {
            // The ids match Menu.FIRST + n in showShortcutsMenu, and Menu.FIRST is 1, so 1 is the
            // home item.
            case 1:
                picker.navigateTo(File.separator);
                break;
            case 2:
                picker.navigateTo(StorageUtils.getExternalFile(StorageUtils.downloadDir)
                        .getAbsolutePath());
                break;
            case 3:
                picker.navigateTo(StorageUtils.externalStorage.getAbsolutePath());
                break;
            case 4:
                // This item is only added to the menu when secondary storage is non-null and
                // exists.
                picker.navigateTo(StorageUtils.getPrimarySecondaryStorage()
                        .getAbsolutePath());
                break;
            case 5:
                // Without a cancel listener, exit does nothing.
                if (picker.cancelListener != null) {
                    picker.cancelListener.onCancel();
                }
                break;
            // Unknown ids are ignored.
            default:
                break;
        }
    }

}
