/*
 * Toggles an item's selection in the restore list and keeps the action mode in step with the
 * number of selected items.
 */
package com.valdaza.apps.rom.installer.nandroid;

import android.view.View;

import com.valdaza.apps.root.file.FileInfo;

import java.util.List;

class ToggleSelectionClickListener implements View.OnClickListener {

  final NandroidRestoreView.FileListAdapter adapter;
  final FileInfo info;

  ToggleSelectionClickListener(NandroidRestoreView.FileListAdapter adapter0, FileInfo info0) {
    adapter = adapter0;
    info = info0;
  }

  @Override
  public void onClick(View view) {
    info.selected = !info.selected;
    adapter.notifyDataSetChanged();
    List<FileInfo> selectedFiles = adapter.restoreView.getSelectedFiles();
    // An empty selection ends the mode. A first selection while the mode is inactive starts it,
    // e.g. ticking one item from none gives size 1 and startSelection; otherwise only the count is
    // updated.
    if (selectedFiles.isEmpty()) {
      adapter.restoreView.actionMode.stopSelection();
    } else if (!adapter.restoreView.actionMode.active) {
      adapter.restoreView.actionMode.startSelection();
    } else {
      adapter.restoreView.actionMode.updateCount();
    }
  }
}
