// Stand-in for a Box.net file entry: a file kept in the local folder of com.box.androidlib.Box.
package com.box.androidlib.DAO;

import java.io.File;

public class BoxFile {
    private final File file;

    public BoxFile(File file) {
        this.file = file;
    }

    /** The file's id. */
    public long getId() {
        return com.box.androidlib.Box.id(file);
    }

    /** The file's name. */
    public String getFileName() {
        return file.getName();
    }

    /** The file's size in bytes. */
    public long getSize() {
        return file.length();
    }

    /** The time the file was stored, in milliseconds. */
    public long getDate() {
        return file.lastModified();
    }
}
