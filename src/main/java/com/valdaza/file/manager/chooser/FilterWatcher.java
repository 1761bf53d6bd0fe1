/*
 * Filters the browser's list as the user types: every change rebuilds the adapter's items from
 * originalFiles, keeping names that contain the typed text, ignoring case.
 */
package com.valdaza.file.manager.chooser;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.List;

class FilterWatcher implements TextWatcher {

    final FileBrowser browser;
    
    FilterWatcher(FileBrowser browser) {
        this.browser = browser;
    }
    
    @Override
    public void afterTextChanged(Editable s) { }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start,
            int count, int after) { }
    
    @Override
    public void onTextChanged(CharSequence s, int start,
            int before, int count) {
        // Changes made while the filter bar is hidden leave the list as it is.
        if (browser.filterLayout.getVisibility() == View.VISIBLE) {
            String string = browser.filterEditText.getText().toString().toLowerCase();
            int length = string.length();
            List<FileItem> files = browser.adapter.getItems();
            // The adapter's list is emptied in place and refilled from originalFiles, so that list
            // must keep the full listing.
            files.clear();
            for (FileItem file : browser.originalFiles) {
                String fileName = file.getDisplayName();
                // A filter longer than the name cannot be contained in it, so the name is skipped;
                // "rep" keeps "Report.pdf" but not "Rp.txt", and an empty filter keeps every file.
                if (length > fileName.length()) {
                    continue;
                } else {
                    if (fileName.toLowerCase().contains(string))
                        files.add(file);
                }
            }
            browser.adapter.notifyDataSetChanged();
        }
    }

}
