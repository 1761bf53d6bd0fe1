/*
 * After a successful copy, adds the resulting file's path to the listing of the panel given at
 * construction. A failed copy leaves the listing untouched.
 */
package com.valdaza.file.manager;

import com.valdaza.file.manager.chooser.FileBrowser;
import com.valdaza.file.manager.fileops.FileCopier;

import java.io.File;

class FileSelectListener implements FileCopier.CopyResultListener {

    final RootBrowserClickListener owner;
    final FileBrowser panel;

    FileSelectListener(RootBrowserClickListener p, FileBrowser f) {
        owner = p;
        panel = f;
    }

    @Override
    public void onResult(boolean success, File f) {
        if (success) {
            panel.addFile(f.getAbsolutePath());
        }
    }

}
