/*
 * FileUtils.copyDirectory calls this for each copied file, and it posts message 0 with the target
 * file's name so CopyHandler can show it in the visible copy dialog.
 */
package com.valdaza.file.manager.fileops;

import android.os.Bundle;
import android.os.Message;

import com.valdaza.file.manager.filetypes.FileUtils;

import java.io.File;

class CopyProgressListener implements FileUtils.FileOpsProgressListener {

  final FileCopier copier;

  CopyProgressListener(final FileCopier copier) {
    this.copier = copier;
  }

  public void onFileCopied(File source, File dest) {
    // Nothing is posted while minimized, since CopyHandler would discard it anyway.
    if (!this.copier.minimized) {
      Message message = this.copier.handler.obtainMessage(0);
      Bundle bundle = new Bundle();
      bundle.putString("message", dest.getName());
      message.setData(bundle);
      message.setTarget(this.copier.handler);
      message.sendToTarget();
    }
  }
}
