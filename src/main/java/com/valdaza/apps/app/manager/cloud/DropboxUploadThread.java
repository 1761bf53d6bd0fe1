/*
 * Runs the Dropbox upload off the calling thread. It passes the session, the app, the owner's
 * replaceExisting flag and a DropboxUploadCallback that reaches the dialog through this thread's
 * fields.
 */
package com.valdaza.apps.app.manager.cloud;

import android.os.Looper;

import com.valdaza.apps.app.manager.cloud.dropbox.DropboxBackup;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dropbox.DropboxManager;

class DropboxUploadThread extends Thread
{
    final AppInfo appInfo;
    final ThemedDialog dialog;
    final DropboxBackup uploader;
    final CloudUploader owner;
    final DropboxManager session;

    DropboxUploadThread(CloudUploader owner,
                               DropboxBackup uploader,
                               DropboxManager session,
                               AppInfo appInfo,
                               ThemedDialog dialog)
    {
        this.owner = owner;
        this.uploader = uploader;
        this.session = session;
        this.appInfo = appInfo;
        this.dialog = dialog;
    }

    @Override
    public void run()
    {
        // Sets up a Looper for this worker thread, which Android requires before code on it can
        // create a Handler.
        Looper.prepare();
        uploader.upload(session.session,
                appInfo,
                owner.replaceExisting,
        new DropboxUploadCallback(this));
    }
}
