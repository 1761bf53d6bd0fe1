/*
 * Mirrors CloudBackupTask events onto the Box progress dialog. It switches the dialog to a
 * horizontal bar when files are ready and labels the file being sent. It dismisses the dialog on
 * completion, error or cancellation, and shows a toast only for cancellation.
 */
package com.valdaza.apps.app.manager.cloud;

import android.widget.Toast;

import com.valdaza.apps.app.manager.cloud.box.CloudBackupTask;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.util.file.FileUtils;
import com.jrummyapps.app.resources.Resources2;

import java.io.File;
import java.util.List;

class BoxUploadListener implements CloudBackupTask.BackupListener
{
    final CloudUploader owner;
    final ThemedDialog dialog;

    BoxUploadListener(CloudUploader owner, ThemedDialog dialog)
    {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onStart()
    {

    }

    @Override
    public void onFilesReady(List<File> files)
    {
        // Only the first file sets the bar's maximum, as its length in bytes cast to int; an empty
        // list throws.
        File apk = files.get(0);
        int maxProgress = (int) apk.length();
        dialog.getBuilder().setHorizontalProgress(maxProgress, 0, apk.getName());
        dialog.reapply();
    }

    @Override
    public void onFileUploading(File file)
    {
        // Shows the upper-cased extension of the file now being sent.
        dialog.getHorizontalMessageView().setText(FileUtils.getExtension(file.getAbsolutePath()).
                toUpperCase());
    }

    @Override
    public void onComplete()
    {
        dialog.dismiss();
    }

    @Override
    public void onError(String error)
    {
        dialog.dismiss();
    }

    @Override
    public void onCancelled()
    {
        dialog.dismiss();
        Toast.makeText(owner.context, Resources2.Strings.tst_cancelled_upload,
                Toast.LENGTH_LONG).show();
    }
}
