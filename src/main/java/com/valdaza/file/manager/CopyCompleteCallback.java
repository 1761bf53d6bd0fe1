/*
 * Receives the result of a single-file copy. Only when the copy succeeded does it add the copied
 * file's absolute path to the destination panel's FileBrowser, so the file shows up without a
 * reload. A failed copy leaves that list unchanged.
 */
package com.valdaza.file.manager;

import java.io.File;

import com.valdaza.file.manager.chooser.FileBrowser;
import com.valdaza.file.manager.fileops.FileCopier;

class CopyCompleteCallback implements FileCopier.CopyResultListener {

    final RootBrowserClickListener clickListener;
    final FileBrowser fileList;

    CopyCompleteCallback(RootBrowserClickListener rootBrowserClickListener,
            FileBrowser otherFileList) {
        clickListener = rootBrowserClickListener;
        fileList = otherFileList;
    }

    @Override
    public void onResult(boolean success, File file) {
        if(success) fileList.addFile(file.getAbsolutePath());
    }
}
