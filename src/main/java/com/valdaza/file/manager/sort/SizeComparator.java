/*
 * Orders FileItems by byte size for FileSorter without regard to directories. "desc" puts larger
 * items first and "asc" smaller ones first, while equal sizes return 0.
 */
package com.valdaza.file.manager.sort;

import com.valdaza.file.manager.chooser.FileItem;

import java.util.Comparator;

public class SizeComparator implements Comparator {
    
    private String order;
    
    @Override
    public int compare(Object first, Object second) {
        return compareSize((FileItem) first, (FileItem) second);
    }
    
    SizeComparator(String order) {
        this.order = order;
    }
    
    public int compareSize(FileItem i1, FileItem i2) {
        int result = 0;
        // ".." sorts before every other item, which keeps the order transitive.
        boolean p1 = i1.getDisplayName().equals(".."), p2 = i2.getDisplayName().equals("..");
        if (p1 || p2) return p1 == p2 ? 0 : (p1 ? -1 : 1);
        if (!(i1.getDisplayName().equals("..") || i2.getDisplayName().equals(".."))) {
            long s1 = i1.getSize(), s2 = i2.getSize();
            if (s1 != s2) {
                // Example with "desc": s1 = 500 and s2 = 20 give -1, while s1 = 20 and s2 = 500
                // fall through to 1.
                result = (order.equals("desc") && s1 > s2) ? -1
                        : (order.equals("asc") && s1 < s2) ? -1 : 1;
            }
        }
        return result;
    }
}
