/*
 * Closes the notice that reports where an entry was extracted when its OK button is pressed.
 */
package com.valdaza.file.manager.actions;

import android.content.DialogInterface;

class ArchiveOkListener implements DialogInterface.OnClickListener {

    final ArchiveOpenHandler owner;

    ArchiveOkListener(ArchiveOpenHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
