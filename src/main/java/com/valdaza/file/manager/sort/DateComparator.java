/*
 * Orders FileItems by last-modified time for FileSorter, with "desc" putting newer items first and
 * "asc" older ones first. Equal times return 0, so a stable sort keeps the earlier name order
 * among those items.
 */
package com.valdaza.file.manager.sort;

import com.valdaza.file.manager.chooser.FileItem;

import java.util.Comparator;

public class DateComparator implements Comparator {
    
    private String order;
    
    @Override
    public int compare(Object first, Object second) {
        return compareDate((FileItem) first, (FileItem) second);
    }
    
    DateComparator(String order) {
        this.order = order;
    }
    
    public int compareDate(FileItem i1, FileItem i2) {
        int result = 0;
        // ".." sorts before every other item, which keeps the order transitive.
        boolean p1 = i1.getDisplayName().equals(".."), p2 = i2.getDisplayName().equals("..");
        if (p1 || p2) return p1 == p2 ? 0 : (p1 ? -1 : 1);
        if (!(i1.getDisplayName().equals("..") || i2.getDisplayName().equals(".."))) {
            long d1 = i1.getLastModified(), d2 = i2.getLastModified();
            if (d1 != d2) {
                // Example with "asc": d1 = 100 and d2 = 200 give -1, while d1 = 200 and d2 = 100
                // fall through to 1.
                result = (order.equals("desc") && d1 > d2) ? -1
                        : (order.equals("asc") && d1 < d2) ? -1 : 1;
            }
        }
        return result;
    }
}
