/*
 * Lists one directory off the calling thread for the picker. It sets the current directory, and
 * the start directory on the first load, then filters and sorts the entries and posts them back
 * through ListUpdateRunnable.
 */
package com.valdaza.apps.filelist;

import android.os.Looper;

import com.valdaza.apps.root.file.FileInfo;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

class LoadFilesThread extends Thread {

    final FilePickerView picker;
    final String path;
    final boolean restoreScroll;

    LoadFilesThread(FilePickerView picker, String path, boolean restoreScroll) {
        this.picker = picker;
        this.path = path;
        this.restoreScroll = restoreScroll;
    }

    @Override
    public void run() {
        Looper.prepare();

        picker.currentDirectory = new File(path);
        // Only the first load sets the start directory, so it is the path given to the first
        // navigateTo.
        if (picker.startDirectory == null) {
            picker.startDirectory = picker.currentDirectory;
        }
        // The shared lister is released before each listing.
        picker.fileOperator.release();

        List<FileInfo> files = picker.fileOperator.listFiltered(path, picker.showHiddenFiles, true, picker.extensions);

        // Folders-only mode removes files after listing, using the iterator so removal during the
        // loop does not throw.
        if (picker.foldersOnly) {
            Iterator<FileInfo> iter = files.iterator();
            while (iter.hasNext()) {
                final FileInfo file = iter.next();
                if (!file.directory) {
                    iter.remove();
                }
            }
        }

        // The entries are sorted with FileInfo.SortComparator before being posted, so the adapter
        // gets them in display order.
        Collections.sort(files, new FileInfo.SortComparator());

        FilePickerView.mainHandler.post(new ListUpdateRunnable(this, files));
    }
}
