/*
 * Used for a multi-file copy; each successful result adds that file's absolute path to the
 * browser's listing, and failed results are ignored.
 */
package com.valdaza.file.manager.chooser;

import com.valdaza.file.manager.fileops.FileCopier;

import java.io.File;

class CopyMultipleCallback implements FileCopier.CopyResultListener {

    final ActionClickListener actionListener;
    
    CopyMultipleCallback(ActionClickListener actionListener) {
        this.actionListener = actionListener;
    }
    
    @Override
    public void onResult(boolean success, File file) {
        if (success)
            actionListener.browser.addFile(file.getAbsolutePath());
    }
}
