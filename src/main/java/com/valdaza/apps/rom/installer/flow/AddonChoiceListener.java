/*
 * Multi-choice handler that copies each addon checkbox toggle into the checked array shared with
 * AddonsConfirmListener; which must be a valid index into that array.
 */
package com.valdaza.apps.rom.installer.flow;

import android.content.DialogInterface;

class AddonChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

    final RomInstaller owner;
    final boolean[] checked;

    AddonChoiceListener(RomInstaller owner, boolean[] checked) {
        this.owner = owner;
        this.checked = checked;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        checked[which] = isChecked;
    }
}
