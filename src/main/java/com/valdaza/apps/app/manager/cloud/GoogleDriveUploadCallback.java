/*
 * Reacts only to the end of a Drive backup: onFlag dismisses the thread's dialog whether or not
 * the backup succeeded. Progress, file and code events are ignored, so the dialog keeps its
 * indeterminate message.
 */
package com.valdaza.apps.app.manager.cloud;

import com.valdaza.apps.app.manager.types.AppInfo;

import java.io.File;

class GoogleDriveUploadCallback implements CloudAppHelper.BackupCallback
{
    final GoogleDriveUploadThread thread;

    GoogleDriveUploadCallback(GoogleDriveUploadThread thread)
    {
        this.thread = thread;
    }

    @Override
    public void onProgress(File file, int progress)
    {
    }

    @Override
    public void onFiles(AppInfo info, File[] files)
    {

    }

    @Override
    public void onCode(int code)
    {

    }

    @Override
    public void onFlag(AppInfo info, boolean success)
    {
        thread.dialog.dismiss();
    }
}
