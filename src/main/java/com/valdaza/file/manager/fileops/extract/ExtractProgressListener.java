/*
 * ArchiveExtractor calls this for each extracted entry. While the task is neither minimized nor
 * finished, it posts the entry's name to the task's handler as message 0, and its return value
 * tells the extractor whether to continue.
 */
package com.valdaza.file.manager.fileops.extract;

import android.os.Bundle;
import android.os.Message;

import com.valdaza.file.manager.archive.extract.ArchiveExtractor;

import java.io.File;

class ExtractProgressListener implements ArchiveExtractor.ExtractListener {

  final ExtractTask owner;

  ExtractProgressListener(ExtractTask owner) {
    this.owner = owner;
  }

  @Override
  public boolean onFileExtracted(File file) {
    // update extracting message
    if (!owner.background && !owner.finished) {
      Message msg = owner.handler.obtainMessage(0);
      Bundle b = new Bundle();
      // Only the last part of the entry's name reaches the dialog.
      File f = new File("/" + file.getName());
      String str = f.getName();
      b.putString("msg", str);
      msg.setData(b);
      msg.setTarget(owner.handler);
      msg.sendToTarget();
    }
    // A cancel stops the extraction after this entry.
    return !owner.cancelled;
  }
}
