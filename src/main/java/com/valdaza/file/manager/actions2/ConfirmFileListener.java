/*
 * Keeps the browser's file list in step with deletions reported by a FileDeleter.
 */
package com.valdaza.file.manager.actions2;

import com.valdaza.file.manager.fileops.FileDeleter;

import java.io.File;

class ConfirmFileListener implements FileDeleter.DeleteListener {

    final MenuActions browser;

    ConfirmFileListener(MenuActions browser) {
        this.browser = browser;
    }

    @Override
    public void onFileDeleted(boolean success, File file) {
        // A failed deletion leaves the listing unchanged; only a success removes the file's
        // absolute path.
        if (success) {
            browser.browser.removeFile(file.getAbsolutePath());
        }
    }
}
