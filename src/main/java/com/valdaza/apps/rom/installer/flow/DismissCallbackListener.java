/*
 * Button handler that dismisses the dialog and then calls onCancel on the ActionCallback if one is
 * set, so closing this way counts as a cancel for the caller.
 */
package com.valdaza.apps.rom.installer.flow;

import android.content.DialogInterface;

class DismissCallbackListener implements DialogInterface.OnClickListener {

    final RomInstaller2 owner;
    final RomInstaller2.ActionCallback callback;

    DismissCallbackListener(RomInstaller2 owner, RomInstaller2.ActionCallback cb) {
        this.owner = owner;
        callback = cb;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (callback != null)
            callback.onCancel();
    }
}
