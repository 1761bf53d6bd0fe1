/*
 * Button handler that dismisses the dialog and then calls onDismiss on the OptionsListener if one
 * is set, so the listener hears of the close without getting any options.
 */
package com.valdaza.apps.rom.installer.flow;

import android.content.DialogInterface;

class ConfirmCallbackListener implements DialogInterface.OnClickListener {

    final RomInstaller2 owner;
    final RomInstaller2.OptionsListener callback;

    ConfirmCallbackListener(RomInstaller2 owner, RomInstaller2.OptionsListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (callback != null)
            callback.onDismiss();
    }
}
