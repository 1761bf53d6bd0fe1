/*
 * Positive button handler: it dismisses the dialog first and then, when an ActionCallback was
 * given, calls its onConfirm. With a null callback it only closes the dialog.
 */
package com.valdaza.apps.rom.installer.flow;

import android.content.DialogInterface;

class PositiveCallbackListener implements DialogInterface.OnClickListener {

    final RomInstaller2 owner;
    final RomInstaller2.ActionCallback callback;

    PositiveCallbackListener(RomInstaller2 owner, RomInstaller2.ActionCallback cb) {
        this.owner = owner;
        callback = cb;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (callback != null)
            callback.onConfirm();
    }
}
