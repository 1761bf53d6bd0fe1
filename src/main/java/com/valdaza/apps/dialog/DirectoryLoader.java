/*
 * Lists one directory on a worker thread. It records the path as the picker's current directory,
 * and as its root on the first load. It keeps the children that pass the hidden and extension
 * filters, sorts them with folders first, and posts the result to the main handler for ListUpdater
 * to show.
 */
package com.valdaza.apps.dialog;

import android.os.Looper;
import android.text.TextUtils;

import com.valdaza.apps.util.file.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class DirectoryLoader extends Thread {

    final FilePickerView picker;
    final String path;
    /**
     * Carried through to ScrollRestorer, where it chooses between the saved position and the top
     * of the list.
     */
    final boolean restoreScroll;

    DirectoryLoader(FilePickerView picker, String path, boolean restoreScroll) {
        this.picker = picker;
        this.path = path;
        this.restoreScroll = restoreScroll;
    }

    @Override
    public void run() {

        Looper.prepare();

        picker.currentDir = new File(path);

        // Only the first load sets rootDir, so the starting path becomes the floor that goUp will
        // not go above.
        if (picker.rootDir == null) {
            picker.rootDir = picker.currentDir;
        }

        File[] children = picker.currentDir.listFiles();
        List<FilePickerView.FileEntry> files = new ArrayList<FilePickerView.FileEntry>();

        // listFiles returns null for an unreadable path or a non-directory, which leaves the list
        // empty.
        if (children != null && children.length > 0) {
            for(File f : children) {
                if (picker.showHidden || !f.isHidden()) {
                    // Directories are never filtered by extension. Null filters keep every file,
                    // and an empty array also keeps every file because match starts out true.
                    if (picker.filters != null && f.isFile()) {
                        String name = FileUtils.getExtension(f.getName());
                        boolean match = picker.filters.length == 0;
                        for (String filter : picker.filters) {
                            // The match is exact and case-sensitive: with filters {"apk"}, a file
                            // whose extension is "apk" is kept and one with "txt" is skipped.
                            if (TextUtils.equals(filter, name)) {
                                match = true;
                                break;
                            }
                        }

                        if (!match) {
                            continue;
                        }
                    }
                    files.add(picker.new FileEntry(f));
                }   
            }
        }

        Collections.sort(files, picker.new FileComparator(true));

        // View changes are left to ListUpdater on the handler instead of being made from this
        // thread.
        FilePickerView.mainHandler.post(new ListUpdater(this, files));
    }
}
