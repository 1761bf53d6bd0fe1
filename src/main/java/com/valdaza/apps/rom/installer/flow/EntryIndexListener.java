/*
 * Single-choice handler that stores the tapped source row in RomInstaller.selectedEntry, which
 * EntryDownloadListener reads when OK is pressed.
 */
package com.valdaza.apps.rom.installer.flow;

import android.content.DialogInterface;

class EntryIndexListener implements DialogInterface.OnClickListener {

    final RomInstaller owner;

    EntryIndexListener(RomInstaller owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.selectedEntry = which;
    }
}
