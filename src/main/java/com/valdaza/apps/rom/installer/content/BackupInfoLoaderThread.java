/*
 * Lists the top-level entries of a nandroid backup folder on a background thread and picks out its
 * system, data and cache images. The result goes back to the main thread through
 * BackupList.mainHandler. A read error is posted when the folder lists nothing, and an
 * invalid-type alert when none of the three images is found. Otherwise a partition chooser is
 * built from the matches.
 */
package com.valdaza.apps.rom.installer.content;

import android.os.Looper;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.root.file.FileInfo;

import java.util.ArrayList;

class BackupInfoLoaderThread extends Thread {
  final BackupList list;
  
  final BackupList.RomBackup backup;
  
  final ThemedDialog dialog;
  
  BackupInfoLoaderThread(BackupList list, BackupList.RomBackup backup, ThemedDialog dialog) {
    this.list = list;
    this.backup = backup;
    this.dialog = dialog;
  }
  
  @Override
  public void run() {
    Looper.prepare();
    FileInfo[] arrayOfFileInfo = this.backup.fileInfo.listFiles();
    // A null listing and an empty folder are both reported as a read error, and the thread stops
    // without building any items.
    if (arrayOfFileInfo == null || arrayOfFileInfo.length == 0) {
      BackupList.mainHandler.post(new ReadErrorRunnable(this));
      return;
    } 
    ArrayList<ThemedDialog.ListItem> arrayList = new ArrayList<>();
    FileInfo fileInfo1 = this.list.findFile(arrayOfFileInfo, "system");
    FileInfo fileInfo2 = this.list.findFile(arrayOfFileInfo, "data");
    FileInfo fileInfo3 = this.list.findFile(arrayOfFileInfo, "cache");
    // Items are added in the fixed order system, data, cache, and each one carries its FileInfo as
    // its tag so the chooser can recover the file.
    if (fileInfo1 != null)
      arrayList.add(new ThemedDialog.ListItem(null, "SYSTEM", fileInfo1.name).setTag(fileInfo1)); 
    if (fileInfo2 != null)
      arrayList.add(new ThemedDialog.ListItem(null, "DATA", fileInfo2.name).setTag(fileInfo2)); 
    if (fileInfo3 != null)
      arrayList.add(new ThemedDialog.ListItem(null, "CACHE", fileInfo3.name).setTag(fileInfo3)); 
    if (arrayList.isEmpty()) {
      BackupList.mainHandler.post(new InvalidTypeRunnable(this));
      return;
    } 
    BackupList.mainHandler.post(new ShowPartitionListRunnable(this, arrayList));
  }
}
