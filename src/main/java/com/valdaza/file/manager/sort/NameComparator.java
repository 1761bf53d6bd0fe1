/*
 * Compares FileItems by lowercased display name for FileSorter. "desc" reverses only the name
 * comparison, while the folders-first check works the same way for both orders.
 */
package com.valdaza.file.manager.sort;

import com.valdaza.file.manager.chooser.FileItem;

import java.util.Comparator;

public class NameComparator implements Comparator {
    
    private String order;
    
    private boolean foldersFirst;
    
    @Override
    public int compare(Object first, Object second) {
        return compareName((FileItem) first, (FileItem) second);
    }
    
    NameComparator(String order, boolean foldersFirst) {
        this.order = order;
        this.foldersFirst = foldersFirst;
    }
    
    /**
     * ".." comes first.
     */
    public int compareName(FileItem i1, FileItem i2) {
        int result = 0;
        // ".." sorts before every other item, which keeps the order transitive.
        boolean p1 = i1.getDisplayName().equals(".."), p2 = i2.getDisplayName().equals("..");
        if (p1 || p2) return p1 == p2 ? 0 : (p1 ? -1 : 1);
        if (!(i1.getDisplayName().equals("..") || i2.getDisplayName().equals(".."))) {
            // With foldersFirst set, a directory compared against a file is decided before names
            // are looked at: folder "zeta" against file "alpha" returns -1.
            if (foldersFirst) {
                if (i2.isDirectory() && !i1.isDirectory()) {
                    return 1;
                } else if (i1.isDirectory() && !i2.isDirectory()) { return -1; }
            }
            // Lowercasing makes "Beta" and "beta" compare equal (0), and compareTo then orders by
            // UTF-16 char values, so "a.txt" comes before "b.txt" in "asc".
            String name1 = i1.getDisplayName().toLowerCase();
            String name2 = i2.getDisplayName().toLowerCase();
            if (!(name1.equals("..") || name2.equals(".."))) {
                result = order.equals("desc") ? name2.compareTo(name1) : name1.compareTo(name2);
            }
        }
        return result;
    }
}
