/*
 * Confirm handler that dismisses the dialog and, if an OptionsListener is set, passes it the first
 * three ticked flags through onOptionsSelected.
 */
package com.valdaza.apps.rom.installer.flow;

import android.content.DialogInterface;

class OptionsConfirmListener implements DialogInterface.OnClickListener {

    final RomInstaller2 owner;
    final RomInstaller2.OptionsListener callback;
    final boolean[] choices;

    OptionsConfirmListener(RomInstaller2 owner, RomInstaller2.OptionsListener callback, boolean[] choices) {
        this.owner = owner;
        this.callback = callback;
        this.choices = choices;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // choices needs at least three entries, in the order the dialog lists them; any further
        // entries are ignored.
        if (callback != null)
            callback.onOptionsSelected(choices[0], choices[1], choices[2]);
    }
}
