/*
 * Runs on the thread that created the ExtractTask and turns the task's numbered messages into UI
 * work. Message 0 updates the progress text and 1 adds the created directory to the browser.
 * Message 2 shows the cancel toast, 3 shows an error dialog and 4 finishes the task.
 */
package com.valdaza.file.manager.fileops.extract;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.valdaza.apps.dialog.ThemedDialog;
import com.jrummyapps.resources.R;

class ExtractHandler extends Handler {

  final ExtractTask owner;

  ExtractHandler(ExtractTask owner) {
    this.owner = owner;
  }

  public void handleMessage(Message msg) {
    // Codes other than 0 to 4 are ignored.
    switch (msg.what) {
      case 0:
        // update extracting message
        if (!owner.finished) {
          String str = msg.getData().getString("msg");
          owner.progressDialog.updateProgress(str);
        }
        break;
      case 1:
        // Refresh the browser for the new directory
        String path = msg.getData().getString("path");
        owner.task.addFile(path);
        break;
      case 2:
        Toast.makeText(
            owner.context,
            owner.context.getString(R.string.tst_cancelled_extracting, owner.sourceFile.getName()),
            Toast.LENGTH_LONG).show();
        break;
      case 3:
        // The error dialog's only button just closes it.
        new ThemedDialog.DialogBuilder(owner.context)
            .setTitle(owner.context.getString(R.string.dt_error_extracting))
            .setIcon(R.drawable.tb_extract)
            .setMessage(owner.context.getString(R.string.dm_error_extracting, owner.sourceFile.getName()))
            .setPositiveButton(R.string.db_ok, new DismissClickListener(this))
            .show();
        break;
      case 4:
        // done: close the dialog and report the result
        owner.onExtractFinished();
        break;
    }
  }
}
