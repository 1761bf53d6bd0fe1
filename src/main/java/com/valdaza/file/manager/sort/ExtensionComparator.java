package com.valdaza.file.manager.sort;

import com.valdaza.file.manager.chooser.FileItem;
import com.valdaza.file.manager.filetypes.FileUtils;

import java.util.Comparator;
import java.util.Objects;

public class ExtensionComparator implements Comparator {
    
    private String order;
    
    @Override
    public int compare(Object first, Object second) {
        return compareType((FileItem) first, (FileItem) second);
    }
    
    public ExtensionComparator(String order) {
        this.order = order;
    }
    
    public int compareType(FileItem i1, FileItem i2) {
        int result = 0;
        // Directories always come before other items, and "desc" reverses only the MIME type
        // comparison.
        // ".." sorts before every other item, which keeps the order transitive.
        boolean p1 = i1.getDisplayName().equals(".."), p2 = i2.getDisplayName().equals("..");
        if (p1 || p2) return p1 == p2 ? 0 : (p1 ? -1 : 1);
        if (!(i1.getDisplayName().equals("..") || i2.getDisplayName().equals(".."))) {
            if (i2.isDirectory() && !i1.isDirectory()) {
                result = 1;
            } else if (i1.isDirectory() && !i2.isDirectory()) {
                result = -1;
            } else {
                String name1 = i1.getDisplayName().toLowerCase();
                String name2 = i2.getDisplayName().toLowerCase();
                if (!(name1.equals("..") || name2.equals(".."))) {
                    String type1 = i1.getMimeType();
                    String type2 = i2.getMimeType();
                    // An item with no MIME type gets one derived from its display name. If that is
                    // also null, the type sorts as an empty one.
                    type1 = type1 == null ? Objects.toString(FileUtils.getMimeType(i1.getDisplayName()), "") : type1;
                    type2 = type2 == null ? Objects.toString(FileUtils.getMimeType(i2.getDisplayName()), "") : type2;
                    // Equal types return 0, which keeps the name order from FileSorter's first
                    // pass.
                    result = order.equals("desc") ? type2.compareTo(type1) : type1
                            .compareTo(type2);
                }
            }
        }
        return result;
    }
    
}
