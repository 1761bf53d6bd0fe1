/*
 * Runs on the main thread and replaces the loading dialog with a chooser listing the partition
 * images found in the backup, with the backup's name as subtitle. Picking an item goes to
 * PartitionSelectListener, and the positive button, labelled cancel, closes the chooser.
 */
package com.valdaza.apps.rom.installer.content;

import com.valdaza.apps.dialog.ThemedDialog;
import com.jrummyapps.common.R;

import java.util.List;

class ShowPartitionListRunnable implements Runnable {
  final List<ThemedDialog.ListItem> items;
  
  final BackupInfoLoaderThread parent;
  
  ShowPartitionListRunnable(BackupInfoLoaderThread parent, List<ThemedDialog.ListItem> items) {
    this.parent = parent;
    this.items = items;
  }
  
  @Override
  public void run() {
    this.parent.dialog.dismiss();
    (new ThemedDialog.DialogBuilder(this.parent.list.context, ThemedDialog.themeIcs)).setIconRes(this.parent.backup.getIcon()).setTitleRes(R.string.extract_from_nandroid).setSubtitle(this.parent.backup.getName()).setItems(this.items, new PartitionSelectListener(this)).setPositiveButton(R.string.db_cancel, new DismissListener2(this)).show();
  }
}
