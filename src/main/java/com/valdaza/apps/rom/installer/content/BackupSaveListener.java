/*
 * Takes a file name from the input dialog, replaces spaces with underscores and makes sure it ends
 * in .img. It then asks BackupList to rename a boot or recovery backup with that name.
 */
package com.valdaza.apps.rom.installer.content;

import android.content.DialogInterface;

import com.valdaza.apps.dialog.ThemedDialog;

class BackupSaveListener implements DialogInterface.OnClickListener {
  final BackupList.FileEntry holder;
  
  final BackupList list;
  
  BackupSaveListener(BackupList list, BackupList.FileEntry holder) {
    this.list = list;
    this.holder = holder;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    ThemedDialog themedDialog = (ThemedDialog)dialog;
    String fileName = themedDialog.getInputField().getText().toString().replaceAll(" ", "_");
    // For example, the input "my boot" becomes "my_boot.img", while "a.img" is left as is.
    if (!fileName.endsWith(".img"))
      fileName = fileName + ".img"; 
    String partition = "boot";
    // Type 2 selects recovery, and every other type falls back to boot.
    if (this.holder.type == 2)
      partition = "recovery"; 
    this.list.renameBackup(partition, fileName);
  }
}
