/*
 * Reacts to a pick in the archive entry list. Item 0 (Open) extracts the entry to the temporary
 * directory so it can be opened. Item 1 (Extract) extracts it to the extraction directory.
 */
package com.valdaza.file.manager.actions;

import android.content.DialogInterface;

import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.jrummyapps.resources.R;

class ArchiveChoiceListener implements DialogInterface.OnClickListener {

    final ArchiveOpenDialog owner;

    ArchiveChoiceListener(ArchiveOpenDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == 0) {
            // The progress dialog is stored on the owner so the handler can dismiss it on message
            // 1. It cannot be cancelled, so it stays until the worker thread reports back.
            owner.progressDialog = new DialogBuilder(owner.context, owner.theme)
                    .setTitle(R.string.please_wait)
                    .setProgressMessage(owner.context.getString(R.string.dt_extracting, owner.entryName)).setCancelable(false)
                    .setCanceledOnTouchOutside(false).show();
            new ExtractToCacheThread(this).start();
        } else if (which == 1) {
            owner.progressDialog = new DialogBuilder(owner.context, owner.theme)
                    .setTitle(R.string.please_wait)
                    .setProgressMessage(owner.context.getString(R.string.dt_extracting, owner.entryName)).setCancelable(false)
                    .setCanceledOnTouchOutside(false).show();
            new ExtractToDirThread(this).start();
        }
    }
}
