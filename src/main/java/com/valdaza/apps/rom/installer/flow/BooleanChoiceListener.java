/*
 * Multi-choice handler that writes each toggle into the checked array given at construction, so
 * any code holding that array sees the current ticks.
 */
package com.valdaza.apps.rom.installer.flow;

import android.content.DialogInterface;

class BooleanChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

    final RomInstaller2 owner;
    final boolean[] checked;

    BooleanChoiceListener(RomInstaller2 owner, boolean[] checked) {
        this.owner = owner;
        this.checked = checked;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        checked[which] = isChecked;
    }
}
