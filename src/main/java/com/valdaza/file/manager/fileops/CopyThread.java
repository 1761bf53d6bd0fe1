/*
 * Runs a single-file copy off the calling thread and reports back through the copier's handler.
 */
package com.valdaza.file.manager.fileops;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

class CopyThread extends Thread {

  final FileCopier copier;

  CopyThread(final FileCopier copier) {
    this.copier = copier;
  }

  public void run() {
    Looper.prepare();

    // copyFileTo reads its first argument and writes its second, so the field named destination is
    // read and source is written.
    boolean status = this.copier.copyFileTo(this.copier.destination, this.copier.source);

    Message message = this.copier.handler.obtainMessage(2);
    Bundle bundle = new Bundle();
    bundle.putString("path", this.copier.source.getAbsolutePath());
    bundle.putBoolean("result", status);
    message.setData(bundle);
    message.setTarget(this.copier.handler);
    message.sendToTarget();

    // This is sent after message 2 on the same handler, so the result reaches the listener before
    // onCopyFinished runs.
    message = this.copier.handler.obtainMessage(3);
    bundle = new Bundle();
    bundle.putBoolean("result", status);
    message.setData(bundle);
    message.setTarget(this.copier.handler);
    message.sendToTarget();
  }
}
