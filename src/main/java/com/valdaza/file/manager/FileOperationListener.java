/*
 * Updates panel listings after a copy or move reports back. On success, a move adds the
 * destination path to the panel given here. For both kinds, the source path is then removed from
 * the active panel and also from this panel when the two differ. Failures change nothing.
 */
package com.valdaza.file.manager;

import com.valdaza.file.manager.chooser.FileBrowser;
import com.valdaza.file.manager.fileops.FileOperation;

import java.io.File;

class FileOperationListener implements FileOperation.MoveListener {

    final RootBrowserClickListener owner;
    final FileBrowser panel;

    FileOperationListener(RootBrowserClickListener p, FileBrowser f) {
        owner = p;
        panel = f;
    }

    @Override
    public void onFileMoved(FileOperation o, boolean success, File src,
            File dest) {
        if (success) {
            if (!o.isCopy()) {
                panel.addFile(dest.getAbsolutePath());
            }
            if (owner.rootBrowser.activePanel != null) {
                owner.rootBrowser.activePanel.removeFile(src.getAbsolutePath());
            }
            if (owner.rootBrowser.activePanel != panel) {
                panel.removeFile(src.getAbsolutePath());
            }
        }
    }

}
