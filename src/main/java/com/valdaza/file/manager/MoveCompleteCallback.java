/*
 * Updates both panels after a single-file move started from RootBrowserClickListener. Nothing
 * changes unless the move succeeded.
 */
package com.valdaza.file.manager;

import java.io.File;

import com.valdaza.file.manager.chooser.FileBrowser;
import com.valdaza.file.manager.fileops.FileOperation;

class MoveCompleteCallback implements FileOperation.MoveListener {

    final RootBrowserClickListener clickListener;
    final FileBrowser fileList;

    MoveCompleteCallback(RootBrowserClickListener rootBrowserClickListener,
            FileBrowser otherFileList) {
        clickListener = rootBrowserClickListener;
        fileList = otherFileList;
    }

    @Override
    public void onFileMoved(FileOperation fileOperation, boolean success,
            File source, File target) {
        if (success) {
            // A cancelled operation still gets its source removed below, but adds nothing to the
            // destination list.
            if (!fileOperation.isCancelled()) {
                fileList.addFile(target.getAbsolutePath());
            }
            // The source path is dropped from the active panel. It is also dropped from the
            // destination panel when that is a different browser, so a source listed there
            // disappears too; when both are the same browser, one removal is enough.
            if (clickListener.rootBrowser.activePanel != null)
                clickListener.rootBrowser.activePanel.removeFile(source.getAbsolutePath());
            if (clickListener.rootBrowser.activePanel != fileList)
                fileList.removeFile(source.getAbsolutePath());
        }
    }
}
