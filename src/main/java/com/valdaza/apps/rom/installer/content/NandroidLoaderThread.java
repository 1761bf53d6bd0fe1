/*
 * Lists the contents of a nandroid tarball on a background thread and stores the result in
 * NandroidActivity.pendingFiles. It then posts StartNandroidRunnable to the given handler, which
 * opens the activity.
 */
package com.valdaza.apps.rom.installer.content;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.rom.installer.nandroid.NandroidActivity;
import com.valdaza.apps.rom.installer.nandroid.TarListParser;

import java.io.File;

final class NandroidLoaderThread extends Thread {
  final Context context;
  
  final ThemedDialog dialog;
  
  final File file;
  
  final Handler handler;
  
  NandroidLoaderThread(File file, Handler handler, ThemedDialog dialog, Context context) {
    this.file = file;
    this.handler = handler;
    this.dialog = dialog;
    this.context = context;
  }
  
  @Override
  public void run() {
    Looper.prepare();
    // The abort flag is cleared before parsing, so only a cancel pressed during this load stops
    // the activity from opening, and an earlier abort no longer counts.
    BackupList.aborted = false;
    NandroidActivity.pendingFiles = TarListParser.listTarContents(this.file);
    this.handler.post(new StartNandroidRunnable(this));
  }
}
