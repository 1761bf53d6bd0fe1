/*
 * Copies each checkbox change in a multi-choice dialog into the array, so checked[which] holds the
 * item's latest state. which must be a valid index into the array.
 */
package com.valdaza.apps.rom.installer.content;

import android.content.DialogInterface;

class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    final BackupList backupList;
    final boolean[] checked;

    MultiChoiceListener(BackupList bl, boolean[] c) {
        backupList = bl;
        checked = c;
    }

    @Override public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        checked[which] = isChecked;
    }
}
