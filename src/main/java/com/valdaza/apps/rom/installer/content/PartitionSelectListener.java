/*
 * Handles a pick in the partition chooser. The selected item's tag holds the FileInfo set by
 * BackupInfoLoaderThread, and that file is passed with the activity to BackupList.readBackupFile.
 */
package com.valdaza.apps.rom.installer.content;

import android.content.DialogInterface;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.root.file.FileInfo;

class PartitionSelectListener implements DialogInterface.OnClickListener {
  final ShowPartitionListRunnable parent;
  
  PartitionSelectListener(ShowPartitionListRunnable parent) {
    this.parent = parent;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    // The cast relies on every item in the list having been tagged with a FileInfo when it was
    // built.
    FileInfo fileInfo = (FileInfo)((ThemedDialog.ListItem)this.parent.items.get(which)).tag;
    BackupList.readBackupFile(this.parent.parent.list.getActivity2(), fileInfo.getFile());
  }
}
