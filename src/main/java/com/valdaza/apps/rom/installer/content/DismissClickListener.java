/*
 * Closes the dialog whose button was pressed and does nothing else; the stored backup list is
 * never used here.
 */
package com.valdaza.apps.rom.installer.content;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final BackupList backupList;

    DismissClickListener(BackupList bl) {
        backupList = bl;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
