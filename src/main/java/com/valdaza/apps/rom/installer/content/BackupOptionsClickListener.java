/*
 * Passes a restore choice on to BackupList when a dialog button is pressed. The dialog is closed
 * first, and then the backup and the first five flags of the options array go to restoreBackup.
 */
package com.valdaza.apps.rom.installer.content;

import android.content.DialogInterface;

class BackupOptionsClickListener implements DialogInterface.OnClickListener {
    final BackupList backupList;
    final BackupList.RomBackup backup;
    /**
     * The flags are read only when the button is pressed, so any change to the array before then
     * is used. The array must hold at least five entries.
     */
    final boolean[] options;

    BackupOptionsClickListener(BackupList bl, BackupList.RomBackup b, boolean[] o) {
        backupList = bl;
        backup = b;
        options = o;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        backupList.restoreBackup(backup, options[0], options[1], options[2],
                options[3], options[4]);
    }
}
