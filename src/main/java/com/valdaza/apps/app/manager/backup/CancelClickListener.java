/*
 * Cancel-button handler for a ProgressTask's dialog. It resets the bar to zero and calls
 * cancel(true), which may interrupt the worker and leads to ProgressTask.onCancelled.
 */
package com.valdaza.apps.app.manager.backup;

import android.app.ProgressDialog;
import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final ProgressDialog dialog;
    final ProgressTask task;

    CancelClickListener(ProgressTask progressTask, ProgressDialog progressDialog) {
        this.task = progressTask;
        this.dialog = progressDialog;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.dialog.setProgress(0);
        task.cancel(true);
    }
}
