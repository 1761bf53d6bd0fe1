// Stand-in for a Box.net folder entry: a folder kept in the local folder of com.box.androidlib.Box.
package com.box.androidlib.DAO;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BoxFolder {
    private final File dir;

    public BoxFolder(File dir) {
        this.dir = dir;
    }

    /** The folder's id. */
    public long getId() {
        return com.box.androidlib.Box.id(dir);
    }

    /** The folder's name. */
    public String getFolderName() {
        return dir.getName();
    }

    /** The files directly in the folder. */
    public List<BoxFile> getFilesInFolder() {
        List<BoxFile> files = new ArrayList<BoxFile>();
        File[] children = dir.listFiles();
        if (children != null) for (File child : children) if (child.isFile()) files.add(new BoxFile(child));
        return files;
    }
}
