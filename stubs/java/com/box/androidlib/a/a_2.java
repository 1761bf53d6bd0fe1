// Stand-in for a Box.net file entry (obfuscated name): a file kept in the local folder of com.box.androidlib.a_2.
package com.box.androidlib.a;

import java.io.File;

public class a_2 {
    private final File file;

    public a_2(File file) {
        this.file = file;
    }

    /** The file's id. */
    public long a() {
        return com.box.androidlib.a_2.id(file);
    }

    /** The file's name. */
    public String b() {
        return file.getName();
    }

    /** The file's size in bytes. */
    public long c() {
        return file.length();
    }

    /** The time the file was stored, in milliseconds. */
    public long f() {
        return file.lastModified();
    }
}
