/*
 * Sorts a list of FileItems in place, using the SortMode and folders-first flag fixed at
 * construction. The name modes sort once. Every other mode first sorts by ascending name and then
 * re-sorts by its own key, relying on Collections.sort being stable so that items with equal keys
 * stay in name order. When foldersFirst is set, the date modes then regroup directories ahead of
 * files.
 */
package com.valdaza.file.manager.sort;

import com.valdaza.file.manager.chooser.FileItem;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class FileSorter {
    
    private SortMode sortMode;
    
    private boolean foldersFirst;
    
    public enum SortMode {
        NAME_ASC,
        NAME_DESC,
        SIZE_ASC,
        SIZE_DESC,
        DATE_ASC,
        DATE_DESC,
        TYPE_ASC,
        TYPE_DESC
    }
    
    public FileSorter(SortMode sortMode, boolean listFoldersFirst) {
        this.sortMode = sortMode;
        this.foldersFirst = listFoldersFirst;
    }
    
    public void sort(List<FileItem> files) {
        // A null sortMode makes this switch throw a NullPointerException.
        switch (sortMode) {
            case NAME_ASC:
                Collections.sort(files, new NameComparator("asc", foldersFirst));
                break;
            case NAME_DESC:
                Collections.sort(files, new NameComparator("desc", foldersFirst));
                break;
            case SIZE_ASC:
                // SizeComparator ignores directories, so the folders-first order from the name
                // pass survives only among items of equal size; in SIZE_ASC, a 10-byte file sorts
                // before a 4096-byte folder.
                Collections.sort(files, new NameComparator("asc", foldersFirst));
                Collections.sort(files, new SizeComparator("asc"));
                break;
            case SIZE_DESC:
                Collections.sort(files, new NameComparator("asc", foldersFirst));
                Collections.sort(files, new SizeComparator("desc"));
                break;
            case DATE_ASC:
                Collections.sort(files, new NameComparator("asc", foldersFirst));
                Collections.sort(files, new DateComparator("asc"));
                if (foldersFirst) groupDirectories(files);
                break;
            case DATE_DESC:
                Collections.sort(files, new NameComparator("asc", foldersFirst));
                Collections.sort(files, new DateComparator("desc"));
                if (foldersFirst) groupDirectories(files);
                break;
            case TYPE_ASC:
                Collections.sort(files, new NameComparator("asc", foldersFirst));
                Collections.sort(files, new ExtensionComparator("asc"));
                break;
            case TYPE_DESC:
                Collections.sort(files, new NameComparator("asc", foldersFirst));
                Collections.sort(files, new ExtensionComparator("desc"));
                break;
        }
    }
    
    /**
     * Groups directories and files separately. The given List of files will be in the order of
     * directories then files.
     * 
     * @param files the list of files
     */
    public static void groupDirectories(List<FileItem> files) {
        // The list is copied before it is cleared because it is refilled in two passes,
        // directories and then files, and each pass keeps the current order.
        List<FileItem> temp = new LinkedList<>();
        temp.addAll(files);
        files.clear();
        for (FileItem item : temp) {
            if (item.isDirectory()) {
                files.add(item);
            }
        }
        // An item for which both isDirectory() and isFile() return false is re-added by neither
        // loop, so it leaves the list.
        for (FileItem item : temp) {
            if (item.isFile()) {
                files.add(item);
            }
        }
    }
    
}
