/*
 * Posted to the main handler once a Dropbox delete returns. It always dismisses the wait dialog
 * and shows a long toast naming the app only when the delete failed.
 */
package com.valdaza.apps.app.manager.actions2;

import android.widget.Toast;

import com.jrummyapps.app.resources.Resources2;

class DropboxDeleteResultRunnable implements Runnable {
    final DropboxDeleteThread thread;
    final boolean success;

    DropboxDeleteResultRunnable(DropboxDeleteThread thread, boolean success) {
        this.thread = thread;
        this.success = success;
    }

    @Override
    public void run() {
        thread.dialog.dismiss();
        // A successful delete shows no toast.
        if (!success) {
            String message = thread.manager.getFormattedString(
                    Resources2.Strings.nt_failed_deleting, thread.app.label);
            Toast.makeText(thread.manager.context, message,
                    Toast.LENGTH_LONG).show();
        }
    }
}
