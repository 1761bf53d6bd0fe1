/*
 * Receives messages from the copy threads and the directory progress listener, and acts on them on
 * the thread that constructed the FileCopier, whose Looper the no-argument Handler constructor
 * binds to. Message 0 shows the name of the file just copied, 1 advances the multi-file progress
 * bar, 2 hands one file's result to the CopyResultListener, and 3 ends the copy through
 * onCopyFinished. Dialog updates are skipped once the copier is minimized.
 */
package com.valdaza.file.manager.fileops;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.File;

class CopyHandler extends Handler {

  final FileCopier copier;

  CopyHandler(final FileCopier copier) {
    super();

    this.copier = copier;
  }

  // --------------------------
  // This handles all the messages sent by the other threads
  // --------------------------
  public void handleMessage(Message msg) {
    Bundle b;
    String filename;

    switch (msg.what) {
      case 0: // CopyProgressListener
        // In a multi-file copy the name goes to the horizontal progress dialog's message;
        // otherwise it goes to the single copy dialog.
        if (this.copier.multiple) {
          if (!this.copier.minimized && this.copier.progressDialog != null
              && this.copier.progressDialog.isShowing()) {
            filename = msg.getData().getString("message");
            this.copier.progressDialog.setHorizontalMessage(filename);
          }
        } else {
          if (!this.copier.minimized && this.copier.copyDialog != null
              && this.copier.copyDialog.isShowing()) {
            filename = msg.getData().getString("message");
            this.copier.copyDialog.setMessage(filename);
          }
        }
        break;
      case 1: // MultiCopyThread
        filename = msg.getData().getString("message");
        if (this.copier.progressDialog != null && !this.copier.minimized) {
          this.copier.progressDialog.incrementProgressMessage(filename);
        }
        break;
      case 2: // MultiCopyThread, CopyThread
        if (this.copier.listener == null) {
          break;
        }

        b = msg.getData();
        boolean result = b.getBoolean("result");
        String _destination = b.getString("path");
        File destination = new File(_destination);
        this.copier.listener.onResult(result, destination);
        break;
      case 3:
        b = msg.getData();
        result = b.getBoolean("result");
        this.copier.onCopyFinished(result);
      default:
        break;
    }
  }
}
