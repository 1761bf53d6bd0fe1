/*
 * Dialog button handler that only dismisses the dialog it was clicked in; the stored list is not
 * read.
 */
package com.valdaza.apps.rom.installer.content;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    final BackupList list;

    DismissListener(BackupList list) {
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface p1, int p2) {
        p1.dismiss();
    }
}
