/*
 * Removes a file from the browser's listing, by absolute path, once the deleter reports it
 * deleted; a failed delete leaves the listing untouched.
 */
package com.valdaza.file.manager.actions;

import com.valdaza.file.manager.fileops.FileDeleter;

import java.io.File;

class DeleteCallback implements FileDeleter.DeleteListener {
    final ActionClickListener clickHandler;
    
    DeleteCallback(final ActionClickListener handler) {
        clickHandler = handler;
    }

    @Override
    public void onFileDeleted(boolean deleted, File deletedFile) {
        if(deleted) {
            clickHandler.menu.fileManager.removeFile(deletedFile.getAbsolutePath());
        }
    }
}
