package com.valdaza.apps.rom.installer.content;

import android.content.DialogInterface;

import com.valdaza.apps.dialog.ThemedDialog;

class BackupSaveListener implements DialogInterface.OnClickListener {
  final BackupList.FileEntry holder;
  
  final BackupList list;
  
  BackupSaveListener(BackupList paramBackupList, BackupList.FileEntry paramFileEntry) {
    this.list = paramBackupList;
    this.holder = paramFileEntry;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    paramDialogInterface.dismiss();
    ThemedDialog themedDialog = (ThemedDialog)paramDialogInterface;
    // Same normalization as a rename: spaces become underscores and ".img" is appended, so "old
    // boot" becomes "old_boot.img".
    String str1 = themedDialog.getInputField().getText().toString().replaceAll(" ", "_");
    if (!str1.endsWith(".img"))
      str1 = str1 + ".img"; 
    // Holder type 2 selects recovery; every other type falls back to boot.
    String str2 = "boot";
    if (this.holder.type == 2)
      str2 = "recovery"; 
    this.list.renameBackup(str2, str1);
  }
}
