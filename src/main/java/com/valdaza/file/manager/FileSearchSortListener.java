/*
 * Maps the chosen item of FileSearch's sort dialog to a FileSorter mode and re-sorts the results.
 * The items come in ascending and descending pairs for name, size, date and type, so even indexes
 * sort ascending and odd ones descending.
 */
package com.valdaza.file.manager;

import android.content.DialogInterface;

import com.valdaza.file.manager.sort.FileSorter;

class FileSearchSortListener implements DialogInterface.OnClickListener {

    final FileSearch fileSearch;

    FileSearchSortListener(FileSearch fileSearch) {
        this.fileSearch = fileSearch;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the switch, so it closes even when no case matches; an
        // index outside 0 to 7 leaves the order unchanged.
        dialog.dismiss();
        switch (which) {
            case 0:
                fileSearch.sortResults(FileSorter.SortMode.NAME_ASC);
                break;
            case 1:
                fileSearch.sortResults(FileSorter.SortMode.NAME_DESC);
                break;
            case 2:
                fileSearch.sortResults(FileSorter.SortMode.SIZE_ASC);
                break;
            case 3:
                fileSearch.sortResults(FileSorter.SortMode.SIZE_DESC);
                break;
            case 4:
                fileSearch.sortResults(FileSorter.SortMode.DATE_ASC);
                break;
            case 5:
                fileSearch.sortResults(FileSorter.SortMode.DATE_DESC);
                break;
            case 6:
                fileSearch.sortResults(FileSorter.SortMode.TYPE_ASC);
                break;
            case 7:
                fileSearch.sortResults(FileSorter.SortMode.TYPE_DESC);
                break;
        }
    }
}
