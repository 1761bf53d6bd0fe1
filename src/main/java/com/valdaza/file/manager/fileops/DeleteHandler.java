package com.valdaza.file.manager.fileops;

import android.os.Handler;
import android.os.Message;

import java.io.File;

/**
 * Runs on the UI thread: 0 advances the progress (text in obj), 1 reports one deleted top-level
 * file (arg1 = result, obj = File) to the listener, 2 finishes (arg1 = result).
 */
class DeleteHandler extends Handler {

  final FileDeleter deleter;

  DeleteHandler(FileDeleter deleter) {
    this.deleter = deleter;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 0:
        if (!deleter.notify && deleter.multiProgressDialog != null && deleter.multiProgressDialog.isShowing())
          deleter.multiProgressDialog.incrementProgressMessage((String) msg.obj);
        break;
      case 1:
        if (deleter.listener != null)
          deleter.listener.onFileDeleted(msg.arg1 == 1, (File) msg.obj);
        break;
      case 2:
        deleter.finished = true;
        deleter.onDeleteFinished(msg.arg1 == 1);
        break;
    }
  }
}
