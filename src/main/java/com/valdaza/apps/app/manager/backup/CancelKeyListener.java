/*
 * Key handler for a ProgressTask's dialog: Back resets the bar and cancels the task. It returns
 * true for every key, so the dialog consumes all key events and Back never dismisses it the
 * default way.
 */
package com.valdaza.apps.app.manager.backup;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

class CancelKeyListener implements DialogInterface.OnKeyListener {
    final ProgressDialog dialog;
    final ProgressTask task;

    CancelKeyListener(ProgressTask task, ProgressDialog progressDialog) {
        this.task = task;
        this.dialog = progressDialog;
    }

    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dialog.setProgress(0);
            task.cancel(true);
        }
        return true;
    }
}
