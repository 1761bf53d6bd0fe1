/*
 * Copies each source into the target directory in order on a background thread. It posts each
 * file's result and progress to the copier's handler, then posts a final overall result once the
 * loop ends.
 */
package com.valdaza.file.manager.fileops;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.valdaza.file.manager.filetypes.FileUtils;

import java.io.File;

class MultiCopyThread extends Thread {

  final FileCopier copier;

  MultiCopyThread(final FileCopier copier) {
    this.copier = copier;
  }

  public void run() {
    Looper.prepare();

    // Any failed file makes the final result false. With zero sources it stays true.
    boolean status = true;
    File[] files = this.copier.sources;
    int count = files.length;

    for (int index = 0; index < count; index++) {

      File source = files[index];

      // The flag is checked before each file. Cancelling stops the loop, and the final message
      // still goes out with the status of the files already copied.
      if (this.copier.cancelled) {
        Log.i("CopyFile", "Cancelled copying over files");
        break;
      } else {
        File destination = new File(this.copier.destination, source.getName());

        if (!this.copier.autoRename) {
          destination = FileUtils.createUniqueFile(destination.getAbsolutePath(), "Copy");
        }

        boolean copied = this.copier.copyFileTo(source, destination);
        // Example: results true, false, true leave status true, false, false, so message 3 reports
        // false.
        status &= copied;

        Message message;
        Bundle bundle;

        // Message 2 carries the written path and this file's result for the CopyResultListener;
        // message 1 then advances the progress bar using the source name.
        message = this.copier.handler.obtainMessage(2);
        bundle = new Bundle();
        bundle.putString("path", destination.getAbsolutePath());
        bundle.putBoolean("result", copied);
        message.setData(bundle);
        message.setTarget(this.copier.handler);
        message.sendToTarget();

        message = this.copier.handler.obtainMessage(1);
        bundle = new Bundle();
        bundle.putString("message", source.getName());
        message.setData(bundle);
        message.setTarget(this.copier.handler);
        message.sendToTarget();
      }
    }

    Message message = this.copier.handler.obtainMessage(3);
    Bundle bundle = new Bundle();
    bundle.putBoolean("result", status);
    message.setData(bundle);
    message.setTarget(this.copier.handler);
    message.sendToTarget();
  }
}
