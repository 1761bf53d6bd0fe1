/*
 * Handles a long press on a file in a panel by building the ActionMenu dialog for that file, using
 * the panel's FileBrowser, and showing it at once.
 */
package com.valdaza.file.manager;

import android.view.View;

import com.valdaza.file.manager.chooser.FileItem;
import com.valdaza.file.manager.chooser.ItemLongClickListener;
import com.valdaza.file.manager.actions.ActionMenu;

class FileItemLongClickListener implements ItemLongClickListener {

    final FileListFragment fragment;

    FileItemLongClickListener(FileListFragment fileListFragment) {
        fragment = fileListFragment;
    }

    @Override
    public void onItemLongClick(View view, FileItem file) {
        new ActionMenu(fragment.fileListView, file).buildDialog().show();
    }
}
