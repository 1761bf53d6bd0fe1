/*
 * Callback for the new-folder dialog opened by NewItemSelectListener; once a folder is created,
 * its absolute path is added to the browser's listing.
 */
package com.valdaza.file.manager.actions2;

import com.valdaza.file.manager.fileops.NewItemDialog;

import java.io.File;

class FolderPickListener implements NewItemDialog.NewItemCallback {

    final NewItemSelectListener parent;

    FolderPickListener(NewItemSelectListener parent) {
        this.parent = parent;
    }

    @Override
    public void onItemCreated(File newFile) {
        parent.browser.browser.addFile(newFile.getAbsolutePath());
    }
}
