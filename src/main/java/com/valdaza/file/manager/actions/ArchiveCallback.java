/*
 * Adds a newly created archive to the browser's listing, by absolute path, when archiving started
 * from the action menu reports success; a failure changes nothing.
 */
package com.valdaza.file.manager.actions;

import com.valdaza.file.manager.archive.ArchiveTask;

import java.io.File;

class ArchiveCallback implements ArchiveTask.CompletionListener {

    final ActionClickListener clickHandler;
    
    ArchiveCallback(final ActionClickListener handler) {
        clickHandler = handler;
    }
    
    @Override
    public void onFinished(boolean success, File archive) {
        if(success) {
            clickHandler.menu.fileManager.addFile(archive.getAbsolutePath());
        }
    }
}
