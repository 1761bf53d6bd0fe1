/*
 * Handles the confirm and cancel buttons of the browser's button bar for a pending file action. On
 * confirm it reads a FileAction from the button's tag, hides the bar, and starts the matching
 * copy, move, extract, shortcut or multi-file operation with the browser's current directory as
 * the target. Copy and move register callbacks that update the browser's listing as results
 * arrive. Cancel only hides the bar.
 */
package com.valdaza.file.manager.chooser;

import android.view.View;

import com.valdaza.file.manager.fileops.FileAction;
import com.valdaza.file.manager.fileops.FileCopier;
import com.valdaza.file.manager.fileops.FileOperation;
import com.valdaza.file.manager.fileops.ShortcutCreator;
import com.valdaza.file.manager.fileops.extract.ExtractTask;
import com.valdaza.file.manager.fileops.extract.TarExtractTask;
import com.valdaza.file.manager.fileops.extract.ZipExtractTask;
import com.valdaza.file.manager.filetypes.FileCategories.ArchiveKind;
import com.valdaza.file.manager.filetypes.FileUtils;

import java.io.File;

class ActionClickListener implements View.OnClickListener {

    final FileBrowser browser;
    
    ActionClickListener(FileBrowser browser) {
        this.browser = browser;
    }
    
    @Override
    public void onClick(View view) {
        // Views are compared by identity with the browser's own buttons; a click from any other
        // view does nothing.
        if (view == browser.positiveButton) {
            Object tag = view.getTag();
            // With no FileAction tag the bar stays visible and nothing starts.
            if (tag != null && tag instanceof FileAction) {
                FileAction action = (FileAction) tag;
                if (action == FileAction.Copy) {
                    browser.hideButtonBar();
                    File file = browser.selectedFile.getFile();
                    // The copy keeps the source's display name inside the current directory;
                    // copying x.txt while viewing /sdcard/b targets /sdcard/b/x.txt.
                    File newFile = new File(browser.currentPath, browser.selectedFile.getDisplayName());
                    FileCopier copier = new FileCopier(browser.context, file, newFile);
                    copier.setListener(new CopyCallback(this));
                    copier.start();
                } else if (action == FileAction.Move) {
                    browser.hideButtonBar();
                    File file = browser.selectedFile.getFile();
                    File newFile = new File(browser.currentPath, browser.selectedFile.getDisplayName());
                    FileOperation move = new FileOperation(browser.context, file, newFile);
                    move.setListener(new MoveCallback(this));
                    // Chooses moveAutoRename when something already exists at the target path, and
                    // plain move otherwise.
                    if (FileUtils.exists(newFile.getAbsolutePath()))
                        move.moveAutoRename();
                    else
                        move.move();
                } else if (action == FileAction.Extract) {
                    browser.hideButtonBar();
                    // The destination folder is the archive's display name passed through
                    // stripExtension, placed under the current path.
                    File dest = new File(browser.currentPath, FileUtils.stripExtension(browser.selectedFile.getDisplayName()));
                    // ZIP and APK both use ZipExtractTask and RAR uses the generic ExtractTask;
                    // any other archive kind starts nothing, though the bar is already hidden.
                    if (browser.selectedFile.getArchiveType() == ArchiveKind.ZIP || browser.selectedFile.getArchiveType() == ArchiveKind.APK) {
                        ZipExtractTask task = new ZipExtractTask(browser, browser.selectedFile.getFile(), dest);
                        task.startExtraction();
                    } else if (browser.selectedFile.getArchiveType() == ArchiveKind.TAR) {
                        TarExtractTask task = new TarExtractTask(browser, browser.selectedFile.getFile(), dest);
                        task.startExtraction();
                    } else if (browser.selectedFile.getArchiveType() == ArchiveKind.RAR) {
                        ExtractTask task = new ExtractTask(browser, browser.selectedFile.getFile(), dest);
                        task.startExtraction();
                    }
                } else if (action == FileAction.Create_Shortcut) {
                    browser.hideButtonBar();
                    File dest = new File(browser.currentPath, browser.selectedFile.getDisplayName());
                    // The shortcut gets the source's display name in the current directory.
                    ShortcutCreator symlink = new ShortcutCreator(browser, browser.selectedFile.getFile(), dest);
                    symlink.startSymlink();
                } else if (action == FileAction.Copy_Multiple) {
                    browser.hideButtonBar();
                    // Every entry of filteredFiles is copied, and the array is sized from that
                    // list so indexes line up one to one.
                    File[] files = new File[browser.filteredFiles.size()];
                    for (int i = 0; i < browser.filteredFiles.size(); i++)
                        files[i] = browser.filteredFiles.get(i).getFile();
                    FileCopier copier = new FileCopier(browser.context, files, new File(browser.currentPath));
                    copier.setListener(new CopyMultipleCallback(this));
                    copier.start();
                } else if (action == FileAction.Move_Multiple) {
                    browser.hideButtonBar();
                    File newDest = new File(browser.currentPath);
                    // Passes the filteredFiles list directly and always calls plain move, with no
                    // existing-target check as in the single move.
                    FileOperation move = new FileOperation(browser.context, browser.filteredFiles, newDest);
                    move.setListener(new MoveMultipleCallback(this));
                    move.move();
                }
            }
        } else if (view == browser.negativeButton) {
            browser.hideButtonBar();
        }
    }
}
