/*
 * Single-choice handler that stores the label of the tapped wipe option in owner.lastWipe, which
 * WipeChoiceListener compares against the same labels on confirm.
 */
package com.valdaza.apps.rom.installer.flow;

import android.content.DialogInterface;

class WipeOptionListener implements DialogInterface.OnClickListener {

    final RomInstaller2 owner;
    final String[] options;

    WipeOptionListener(RomInstaller2 owner, String[] options) {
        this.owner = owner;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.lastWipe = options[which];
    }
}
