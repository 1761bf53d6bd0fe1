/*
 * Worker thread that restores one app from Dropbox with the helper's session. A
 * DropboxRestoreListener bound to this thread updates and closes the dialog.
 */
package com.valdaza.apps.app.manager.actions2;

import android.os.Looper;

import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.dialog.ThemedDialog;

class DropboxRestoreThread extends Thread {
    final DropboxManager manager;
    final CloudApp app;
    final ThemedDialog dialog;

    DropboxRestoreThread(DropboxManager manager, CloudApp app, ThemedDialog dialog) {
        this.manager = manager;
        this.app = app;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // A Looper is prepared but never looped.
        Looper.prepare();
        manager.cloudService.restore(manager.cloudHelper.session,
                app, new DropboxRestoreListener(this));
    }
}
