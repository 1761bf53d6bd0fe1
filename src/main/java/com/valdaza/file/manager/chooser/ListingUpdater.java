/*
 * Applies a finished listing on the handler's thread: fills files and originalFiles with the same
 * entries, refreshes the adapter, restores the saved scroll position or scrolls to the top, and
 * updates the path and storage bars when shown.
 */
package com.valdaza.file.manager.chooser;

import java.util.List;

class ListingUpdater implements Runnable {

    final ListingThread thread;
    final List files;
    
    ListingUpdater(ListingThread thread, List files) {
        this.thread = thread;
        this.files = files;
    }
    
    @Override
    public void run() {
        thread.outer.browser.files.clear();
        thread.outer.browser.originalFiles.clear();
        thread.outer.browser.files.addAll(files);
        thread.outer.browser.originalFiles.addAll(files);
        thread.outer.browser.adapter.notifyDataSetChanged();
        // With clearForward set the saved position for currentPath is restored; otherwise the list
        // goes back to its first row.
        if (thread.outer.clearForward)
            thread.outer.browser.restoreScrollPosition(thread.outer.browser.currentPath);
        else
            thread.outer.browser.scrollToPosition(0);
        if (thread.outer.browser.showNavigationBar)
            thread.outer.browser.updatePathBar(thread.outer.browser.currentPath);
        if (thread.outer.browser.showStorageBar)
            thread.outer.browser.updateStorageBar();
    }
}
