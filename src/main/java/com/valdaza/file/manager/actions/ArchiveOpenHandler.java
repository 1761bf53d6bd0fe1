/*
 * Turns the extraction threads' messages into UI work on the dialog's thread. Message 0 opens the
 * extracted file, 1 dismisses the progress dialog, 2 reports the extraction directory and 3 shows
 * a failure toast. Other codes are ignored. The threads send their result before 1, and messages
 * run in order, so the result is handled before the progress dialog closes.
 */
package com.valdaza.file.manager.actions;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.file.manager.StoragePaths;
import com.valdaza.file.manager.chooser.FileItem;
import com.valdaza.file.manager.filetypes.FileCategories;
import com.valdaza.file.manager.filetypes.FileUtils;
import com.valdaza.file.manager.filetypes.ThumbnailUtil;
import com.jrummyapps.resources.R;

import java.io.File;

class ArchiveOpenHandler extends Handler {

    final ArchiveOpenDialog owner;

    ArchiveOpenHandler(ArchiveOpenDialog owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Builds a FileItem for the extracted copy, taking its name, archive kind and icon
            // from the file, and passes it to the open-with chooser. The path is read from the
            // bundle key "path", which the cache thread fills.
            case 0:
                // open the extracted entry
                String path = msg.getData().getString("path");
                File toOpen = new File(path);
                FileItem fileInfo = new FileItem();
                fileInfo.setPath(toOpen.getAbsolutePath());
                fileInfo.setDisplayName(toOpen.getName());
                fileInfo.setArchiveType(FileCategories.getType(FileUtils.getExtension(toOpen.getName())));
                fileInfo.setIcon(ThumbnailUtil.getFileDrawable(owner.context, toOpen));
                new OpenWithMenu(owner.context).openFile(fileInfo);
                break;
            case 1:
                // extraction finished
                if (owner.progressDialog != null)
                    owner.progressDialog.dismiss();
                break;
            case 2:
                // entry extracted to the extraction directory
                new DialogBuilder(owner.context, owner.theme)
                        .setTitle(R.string.dt_extracted_to)
                        .setMessage(owner.context.getString(R.string.dm_extracted_to, StoragePaths.extractedDir))
                        .setPositiveButton(R.string.db_ok, new ArchiveOkListener(this)).show();
                break;
            case 3:
                // extraction failed
                Toast.makeText(owner.context, R.string.tst_operation_failed, Toast.LENGTH_LONG).show();
                break;
        }
    }

}
