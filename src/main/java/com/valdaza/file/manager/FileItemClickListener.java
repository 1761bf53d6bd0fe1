/*
 * Decides what a tap on a file in a FileListFragment panel does, based on the file's archive kind.
 * APK files open the APK dialog, which is built with the panel's FileBrowser. Scripts open the
 * script dialog on the hosting activity. Every other file goes to the open-with menu.
 */
package com.valdaza.file.manager;

import android.view.View;

import com.valdaza.file.manager.chooser.FileItem;
import com.valdaza.file.manager.chooser.ItemClickListener;
import com.valdaza.file.manager.actions.ApkHandler;
import com.valdaza.file.manager.actions.OpenWithMenu;
import com.valdaza.file.manager.actions.ScriptHandler;
import com.valdaza.file.manager.filetypes.FileCategories;

class FileItemClickListener implements ItemClickListener {

    final FileListFragment fragment;

    FileItemClickListener(FileListFragment fileListFragment) {
        fragment = fileListFragment;
    }

    @Override
    public void onItemClick(View view, FileItem file) {
        // APK is tested before SCRIPT, and anything matching neither kind falls through to the
        // generic opener.
        if (file.getArchiveType() == FileCategories.ArchiveKind.APK) {
            new ApkHandler(fragment.fileListView, file).showDialog();
        } else if (file.getArchiveType() == FileCategories.ArchiveKind.SCRIPT) {
            new ScriptHandler(fragment.getActivity(), file).showDialog();
        } else {
            new OpenWithMenu(fragment.getActivity()).openFile(file);
        }
    }
}
