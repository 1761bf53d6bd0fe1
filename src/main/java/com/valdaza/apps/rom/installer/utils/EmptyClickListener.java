/*
 * Does nothing on click; it is the single-choice listener of the recovery picker, whose positive
 * button reads the checked item instead.
 */
package com.valdaza.apps.rom.installer.utils;

import android.content.DialogInterface;

class EmptyClickListener implements DialogInterface.OnClickListener {
    final RecoveryPrefs owner;

    EmptyClickListener(RecoveryPrefs owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
