/*
 * Handles the confirm and cancel buttons of RootBrowser's action bar, which complete a pending
 * file action between panels. The positive button's tag holds the FileAction chosen earlier. The
 * source comes from the static RootBrowser.pendingFile, or from RootBrowser.selectedFiles for the
 * multi-file actions. The destination is the current path of the panel that getPanel returns for
 * getCurrentPosition. Each action is handed to a worker object, and results reach the destination
 * panel through the callback classes.
 */
package com.valdaza.file.manager;

import android.view.View;

import com.valdaza.file.manager.chooser.FileBrowser;
import com.valdaza.file.manager.fileops.FileAction;
import com.valdaza.file.manager.fileops.FileCopier;
import com.valdaza.file.manager.fileops.FileOperation;
import com.valdaza.file.manager.fileops.ShortcutCreator;
import com.valdaza.file.manager.fileops.extract.ExtractTask;
import com.valdaza.file.manager.fileops.extract.TarExtractTask;
import com.valdaza.file.manager.fileops.extract.ZipExtractTask;
import com.valdaza.file.manager.filetypes.FileCategories;
import com.valdaza.file.manager.filetypes.FileUtils;

import java.io.File;

class RootBrowserClickListener implements View.OnClickListener {

    final RootBrowser rootBrowser;

    RootBrowserClickListener(RootBrowser rootBrowser) {
        this.rootBrowser = rootBrowser;
    }

    @Override
    public void onClick(View v) {
        if (v == rootBrowser.positiveButton) {
            Object passedValue = v.getTag();
            // A tag that is not a FileAction is ignored, and the buttons stay visible.
            if (passedValue != null && passedValue instanceof FileAction) {
                FileAction action = (FileAction) passedValue;
                // The buttons are hidden before any work starts, even when no destination panel is
                // found below.
                rootBrowser.hideActionButtons();
                FileBrowser otherFileList = rootBrowser.getPanel(rootBrowser.getCurrentPosition());
                // A null destination panel drops the action without any message.
                if (otherFileList != null) {
                    if (action == FileAction.Copy) {
                        File source = RootBrowser.pendingFile.getFile();
                        // The copy keeps the source's display name inside the destination folder.
                        // Example: a pending file named notes.txt with destination /sdcard/Docs
                        // gives /sdcard/Docs/notes.txt.
                        File target = new File(otherFileList.currentPath,
                                RootBrowser.pendingFile.getDisplayName());
                        FileCopier fileCopier = new FileCopier(rootBrowser,
                                source, target);
                        fileCopier
                                .setListener(new CopyCompleteCallback(this,
                                        otherFileList));
                        fileCopier.start();
                    } else if (action == FileAction.Move) {
                        File source = RootBrowser.pendingFile.getFile();
                        File target = new File(otherFileList.currentPath,
                                RootBrowser.pendingFile.getDisplayName());
                        FileOperation fileOperation = new FileOperation(
                                rootBrowser, source, target);
                        fileOperation.setListener(new MoveCompleteCallback(this,
                                otherFileList));
                        // An existing target is routed to moveWithPrompt; a path that is still
                        // free goes straight to moveFile.
                        if (target.exists())
                            fileOperation.moveWithPrompt();
                        else
                            fileOperation.moveFile();
                    } else if (action == FileAction.Extract) {
                        // The extraction folder is named after the archive's display name passed
                        // through FileUtils.removeExtension, and it is created inside the
                        // destination panel's folder.
                        File target = new File(otherFileList.currentPath,
                                FileUtils.removeExtension(RootBrowser.pendingFile
                                        .getDisplayName()));
                        // APK files are zip archives, so they share the zip extractor. RAR goes to
                        // the base ExtractTask, and any other archive kind extracts nothing.
                        if (RootBrowser.pendingFile.getArchiveType() == FileCategories.ArchiveKind.ZIP
                                || RootBrowser.pendingFile.getArchiveType() == FileCategories.ArchiveKind.APK) {
                            new ZipExtractTask(otherFileList,
                                    RootBrowser.pendingFile.getFile(), target)
                                    .startExtraction();
                        } else if (RootBrowser.pendingFile.getArchiveType() == FileCategories.ArchiveKind.TAR) {
                            new TarExtractTask(otherFileList,
                                    RootBrowser.pendingFile.getFile(), target)
                                    .startExtraction();
                        } else if (RootBrowser.pendingFile.getArchiveType() == FileCategories.ArchiveKind.RAR) {
                            new ExtractTask(otherFileList, RootBrowser.pendingFile.getFile(),
                                    target).startExtraction();
                        }
                    } else if (action == FileAction.Create_Shortcut) {
                        // The shortcut is created in the destination under the same display name
                        // and points at the pending file, through startSymlink.
                        File target = new File(otherFileList.currentPath,
                                RootBrowser.pendingFile.getDisplayName());
                        new ShortcutCreator(otherFileList,
                                RootBrowser.pendingFile.getFile(), target).startSymlink();
                    } else if (action == FileAction.Copy_Multiple) {
                        // The selection is flattened into a File array in list order. Here the
                        // target is the destination folder itself, not a path per file.
                        File[] fileList = new File[RootBrowser.selectedFiles.size()];
                        for (int i = 0; i < RootBrowser.selectedFiles.size(); i++) {
                            fileList[i] = RootBrowser.selectedFiles.get(i).getFile();
                        }
                        FileCopier fileCopier = new FileCopier(rootBrowser, fileList, new File(otherFileList.currentPath));
                        fileCopier.setListener(new FileSelectListener(this, otherFileList));
                        fileCopier.start();
                    } else if (action == FileAction.Move_Multiple) {
                        File destination = new File(otherFileList.currentPath);
                        // Unlike the multi-file copy, the move takes the selection list directly,
                        // and it always runs through moveFile.
                        FileOperation fileOperation = new FileOperation(rootBrowser, RootBrowser.selectedFiles, destination);
                        fileOperation.setListener(new FileOperationListener(this, otherFileList));
                        fileOperation.moveFile();
                    }
                }
            }
        } else if (v == rootBrowser.negativeButton) {
            // Cancel only hides the buttons; pendingFile and selectedFiles keep their values.
            rootBrowser.hideActionButtons();
        }
    }
}
