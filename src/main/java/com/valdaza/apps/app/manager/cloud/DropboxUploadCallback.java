/*
 * Routes DropboxBackup callbacks to the thread's dialog. onProgress resets it to a 0–100
 * horizontal bar labelled with the file name, and onCode sets the progress out of a maximum of
 * 100. onFlag dismisses it whatever the result, and onFiles is ignored.
 */
package com.valdaza.apps.app.manager.cloud;

import com.valdaza.apps.app.manager.types.AppInfo;

import java.io.File;

class DropboxUploadCallback implements CloudAppHelper.BackupCallback
{
    final DropboxUploadThread thread;

    DropboxUploadCallback(DropboxUploadThread thread)
    {
        this.thread = thread;
    }

    @Override
    public void onFiles(AppInfo info, File[] files)
    {

    }

    @Override
    public void onProgress(File file, int progress)
    {
        thread.dialog.getBuilder().setHorizontalProgress(100, 0, file.getName());
        thread.dialog.reapply();
    }

    @Override
    public void onCode(int code)
    {
        thread.dialog.updateProgress(code);
        thread.dialog.setMaxAndProgress(100, code);
    }

    @Override
    public void onFlag(AppInfo info, boolean success)
    {
        thread.dialog.dismiss();
    }
}
