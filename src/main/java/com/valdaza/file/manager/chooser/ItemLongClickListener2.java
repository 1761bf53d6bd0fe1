/*
 * Passes a long press on a file system row other than ".." to pathChangeListener and consumes it;
 * otherwise returns false so the press is not consumed.
 */
package com.valdaza.file.manager.chooser;

import android.view.View;
import android.widget.AdapterView;

class ItemLongClickListener2 implements AdapterView.OnItemLongClickListener {

    final FileBrowser browser;
    
    ItemLongClickListener2(FileBrowser browser) {
        this.browser = browser;
    }
    
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Indexes browser.files, not the adapter.
        FileItem file = browser.files.get(position);
        if (!file.getDisplayName().equals("..") && browser.isOnFileSystem()) {
            if (browser.pathChangeListener != null)
                browser.pathChangeListener.onItemLongClick(view, file);
            return true;
        }
        return false;
    }
}
