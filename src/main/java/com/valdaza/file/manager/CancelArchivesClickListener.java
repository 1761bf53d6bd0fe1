/*
 * Cancel button of the archive dialog: it dismisses without saving, and the next open reloads the
 * flags from storage.
 */
package com.valdaza.file.manager;

import android.content.DialogInterface;

class CancelArchivesClickListener implements DialogInterface.OnClickListener {

    final ArchivesClickListener parent;

    CancelArchivesClickListener(ArchivesClickListener p) {
        parent = p;
    }

    @Override
    public void onClick(DialogInterface d, int whichButton) {
        d.dismiss();
    }

}
