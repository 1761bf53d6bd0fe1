/*
 * Handles the negative button on the Box upload dialog by cancelling the CloudBackupTask, then
 * dismissing the dialog. The cancelled toast comes from BoxUploadListener.onCancelled, not from
 * here.
 */
package com.valdaza.apps.app.manager.cloud;

import android.content.DialogInterface;

import com.valdaza.apps.app.manager.cloud.box.CloudBackupTask;

class BoxCancelListener implements DialogInterface.OnClickListener
{
    final CloudBackupTask upload;
    final CloudUploader owner;

    BoxCancelListener(CloudUploader owner, CloudBackupTask upload)
    {
        this.owner = owner;
        this.upload = upload;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        upload.cancel();
        dialog.dismiss();
    }
}
