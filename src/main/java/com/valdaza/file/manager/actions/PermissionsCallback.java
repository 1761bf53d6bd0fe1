/*
 * After a successful permission change, stores the new permission string on the FileItem and tells
 * the browser's adapter its data changed so the row is redrawn; a failed change touches nothing.
 */
package com.valdaza.file.manager.actions;

import com.valdaza.file.manager.chooser.FileItem;
import com.valdaza.file.manager.fileops.PermissionsDialog;

class PermissionsCallback implements PermissionsDialog.PermissionChangeListener {
    final ActionClickListener clickHandler;
    
    PermissionsCallback(final ActionClickListener handler) {
        clickHandler = handler;
    }

    @Override
    public void onPermissionsChanged(FileItem file, boolean success, String newPermissions) {
        if(success) {
            file.setPermissions(newPermissions);
            clickHandler.menu.fileManager.adapter.notifyDataSetChanged();
        }
    }
}
