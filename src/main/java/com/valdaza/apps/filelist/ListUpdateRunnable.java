/*
 * Carries a finished listing from LoadFilesThread to updateFileList, together with the loader's
 * path and restoreScroll flag, once posted to the picker's main handler.
 */
package com.valdaza.apps.filelist;

import com.valdaza.apps.root.file.FileInfo;

import java.util.List;

class ListUpdateRunnable implements Runnable {

    final LoadFilesThread loader;
    final List<FileInfo> files;

    ListUpdateRunnable(LoadFilesThread loader, List<FileInfo> files) {
        this.loader = loader;
        this.files = files;
    }

    @Override
    public void run() {
        loader.picker.updateFileList(files, loader.path, loader.restoreScroll);
    }
}
