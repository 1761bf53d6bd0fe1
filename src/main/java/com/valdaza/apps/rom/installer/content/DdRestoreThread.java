/*
 * Writes a backup image onto a device partition from a background thread. It locates the partition
 * by name through PartitionLocator, follows a symlink to its target, remounts that path read-write
 * and runs dd as root to copy the image onto it. The true or false outcome is posted to the main
 * handler as a RestoreResultRunnable.
 */
package com.valdaza.apps.rom.installer.content;

import android.os.Looper;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.rom.installer.utils.PartitionLocator;
import com.valdaza.apps.root.Remounter;
import com.valdaza.apps.root.exception.RootException;
import com.valdaza.apps.root.file.FileInfo;
import com.valdaza.apps.root.shell.Shell;

import java.io.File;
import java.io.FileNotFoundException;

class DdRestoreThread extends Thread {
  final BackupList list;
  
  final String name;
  
  final File file;
  
  final ThemedDialog dialog;
  
  DdRestoreThread(BackupList list, String name, File file, ThemedDialog dialog) {
    this.list = list;
    this.name = name;
    this.file = file;
    this.dialog = dialog;
  }
  
  // Wraps a value in single quotes so the shell takes it as one literal argument
  private static String shellQuote(String value) {
    // Each embedded quote becomes '\'' (close, escaped quote, reopen), so the path a'b yields
    // 'a'\''b'.
    return "'" + value.replace("'", "'\\''") + "'";
  }
  
  @Override
  public void run() {
    boolean success;
    FileInfo fileInfo = null;
    Looper.prepare();
    try {
      fileInfo = PartitionLocator.findPartition(this.list.getContext(), this.name);
    } catch (FileNotFoundException fileNotFoundException) {
      fileNotFoundException.printStackTrace();
    } catch (RootException rootException) {
      rootException.printStackTrace();
    } 
    // A partition that was not found, including one whose lookup threw, counts as failure, and the
    // thread sleeps 200 ms before posting the result.
    if (fileInfo == null) {
      new Shell.ShellResult();
      success = false;
      try {
        sleep(200L);
      } catch (Exception exception) {}
    } else {
      String str = fileInfo.path;
      // When the located entry is a symlink, dd writes to its target instead of the link path.
      if (fileInfo.symlink)
        str = fileInfo.linkTarget; 
      Remounter.remountPath(str, "rw");
      String command = String.format("dd if=%s of=%s", new Object[] { shellQuote(this.file.getAbsoluteFile().getPath()), shellQuote(String.valueOf(str)) });
      // Success is whatever the su shell reports for the single dd command.
      success = (new Shell("su")).exec2(new String[] { command }).isSuccess();
    } 
    BackupList.mainHandler.post(new RestoreResultRunnable(this, success));
  }
}
