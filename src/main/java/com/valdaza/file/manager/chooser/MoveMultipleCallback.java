/*
 * Called for each file of a multi-file move; a success removes the source path from the listing
 * and adds the destination unless op.isRenamed() is true, and a failure changes nothing.
 */
package com.valdaza.file.manager.chooser;

import com.valdaza.file.manager.fileops.FileOperation;

import java.io.File;

class MoveMultipleCallback implements FileOperation.MoveListener {

    final ActionClickListener actionListener;
    
    MoveMultipleCallback(ActionClickListener actionListener) {
        this.actionListener = actionListener;
    }
    
    @Override
    public void onFileMoved(FileOperation op, boolean success, File file, File newFile) {
        if (success) {
            if (!op.isRenamed())
                actionListener.browser.addFile(newFile.getAbsolutePath());
            actionListener.browser.removeFile(file.getAbsolutePath());
        }
    }
}
