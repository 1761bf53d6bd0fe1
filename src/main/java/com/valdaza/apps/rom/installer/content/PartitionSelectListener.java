package com.valdaza.apps.rom.installer.content;

import android.content.DialogInterface;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.root.file.FileInfo;

/**
 * Maps the tapped position back to its FileInfo tag and opens that image file. The position must
 * index the list the dialog shows.
 */
class PartitionSelectListener implements DialogInterface.OnClickListener {
  final ShowPartitionListRunnable parent;
  
  PartitionSelectListener(ShowPartitionListRunnable paramShowPartitionListRunnable) {
    this.parent = paramShowPartitionListRunnable;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    paramDialogInterface.dismiss();
    FileInfo fileInfo = (FileInfo)((ThemedDialog.ListItem)this.parent.items.get(paramInt)).tag;
    BackupList.readBackupFile(this.parent.parent.list.getActivity2(), fileInfo.getFile());
  }
}
