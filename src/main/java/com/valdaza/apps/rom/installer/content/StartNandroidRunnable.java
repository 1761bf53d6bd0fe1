/*
 * Runs on the handler after the tarball listing finishes and dismisses the progress dialog. Unless
 * the abort flag was set in the meantime, it opens NandroidActivity with the tarball's absolute
 * path as an extra.
 */
package com.valdaza.apps.rom.installer.content;

import android.content.Intent;

import com.valdaza.apps.rom.installer.nandroid.NandroidActivity;

class StartNandroidRunnable implements Runnable {
  final NandroidLoaderThread parent;
  
  StartNandroidRunnable(NandroidLoaderThread parent) {
    this.parent = parent;
  }
  
  @Override
  public void run() {
    this.parent.dialog.dismiss();
    if (!BackupList.aborted) {
      Intent intent = new Intent(this.parent.context, NandroidActivity.class);
      // The activity receives the path through this extra key, and pendingFiles has already been
      // filled by the loader thread.
      intent.putExtra("com.valdaza.apps.rom.manager.nandroid.EXTRA_TARBALL", this.parent.file.getAbsolutePath());
      this.parent.context.startActivity(intent);
    } 
  }
}
