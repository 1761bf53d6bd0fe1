/*
 * Handles the archive entry dialog's cancel button by dismissing it without starting any
 * extraction.
 */
package com.valdaza.file.manager.actions;

import android.content.DialogInterface;

class ArchiveCancelListener implements DialogInterface.OnClickListener {

    final ArchiveOpenDialog owner;

    ArchiveCancelListener(ArchiveOpenDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
