// Stand-in for a Box.net folder entry (obfuscated name): a folder kept in the local folder of com.box.androidlib.a_2.
package com.box.androidlib.a;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class b {
    private final File dir;

    public b(File dir) {
        this.dir = dir;
    }

    /** The folder's id. */
    public long a() {
        return com.box.androidlib.a_2.id(dir);
    }

    /** The folder's name. */
    public String b() {
        return dir.getName();
    }

    /** The files directly in the folder. */
    public List<a_2> d() {
        List<a_2> files = new ArrayList<a_2>();
        File[] children = dir.listFiles();
        if (children != null) for (File child : children) if (child.isFile()) files.add(new a_2(child));
        return files;
    }
}
