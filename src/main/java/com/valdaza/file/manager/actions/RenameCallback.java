/*
 * After a successful rename, drops the old path from the browser's listing and adds the new path;
 * a failed rename changes nothing.
 */
package com.valdaza.file.manager.actions;

import com.valdaza.file.manager.fileops.FileOperation;

import java.io.File;

class RenameCallback implements FileOperation.MoveListener {
    final ActionClickListener clickHandler;
    
    RenameCallback(final ActionClickListener handler) {
        clickHandler = handler;
    }
    
    @Override
    public void onFileMoved(FileOperation from, boolean success, File oldFile, File newFile) {
        if(success) {
            // When something already existed at the target path, the new path is not added, which
            // keeps it from being added a second time; the old path is removed either way.
            if(!from.targetExisted())
                clickHandler.menu.fileManager.addFile(newFile.getAbsolutePath());
            clickHandler.menu.fileManager.removeFile(oldFile.getAbsolutePath());
        }
    }
}
