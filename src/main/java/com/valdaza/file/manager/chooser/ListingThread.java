/*
 * Lists a directory off the UI thread: stores the path as current, lists and sorts it, saves
 * scroll position and history as the navigator asks, drops hidden files, then posts a
 * ListingUpdater to FileBrowser.handler to apply the result.
 */
package com.valdaza.file.manager.chooser;

import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class ListingThread extends Thread {

    final FileBrowser.Navigator outer;
    final String path;
    
    ListingThread(FileBrowser.Navigator navigator, String path) {
        this.outer = navigator;
        this.path = path;
    }
    
    @Override
    public void run() {
        
        // Prepares a Looper so code run on this thread can create a Handler.
        Looper.prepare();
        
        List<FileItem> files = new ArrayList<FileItem>();
        // Set before listing so the history calls below and the later ListingUpdater read this
        // path.
        outer.browser.currentPath = path;
        
        try {
            files.addAll(outer.browser.fileLister.listFiles(outer.browser.currentPath));
            outer.browser.fileSorter.sort(files);
        }
        catch (Exception e) {
            Log.i("FileList", "Exception while listing files in " + outer.browser.currentPath, e);
        }
        
        if (outer.recordHistory)
            outer.browser.saveScrollPosition(new File(outer.browser.currentPath).getParent());
        if (outer.updateHistory)
            outer.browser.recordHistory("back", outer.browser.currentPath);
        
        if (!outer.browser.showHiddenFiles)
            outer.browser.removeHiddenFiles(files);
        
        FileBrowser.handler.post(new ListingUpdater(this, files));
    }
    
}
