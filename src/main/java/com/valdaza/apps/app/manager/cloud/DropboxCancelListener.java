/*
 * Handles Cancel on the Dropbox upload dialog by showing the cancelled toast, dismissing the
 * dialog and then calling cancel on the DropboxBackup. The toast and the dismissal happen before
 * the upload is told to stop.
 */
package com.valdaza.apps.app.manager.cloud;

import android.content.DialogInterface;
import android.widget.Toast;

import com.valdaza.apps.app.manager.cloud.dropbox.DropboxBackup;
import com.jrummyapps.app.resources.Resources2;

class DropboxCancelListener implements DialogInterface.OnClickListener
{
    final DropboxBackup upload;
    final CloudUploader owner;

    DropboxCancelListener(CloudUploader owner, DropboxBackup upload)
    {
        this.owner = owner;
        this.upload = upload;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        Toast.makeText(owner.context, Resources2.Strings.tst_cancelled_upload, Toast.LENGTH_LONG).show();
        dialog.dismiss();
        upload.cancel();
    }
}
