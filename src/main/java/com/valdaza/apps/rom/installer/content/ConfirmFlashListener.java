/*
 * Handles the positive button of the flash confirmation dialog. It closes the dialog first and
 * then starts the flash through the owner's flash method.
 */
package com.valdaza.apps.rom.installer.content;

import android.content.DialogInterface;

class ConfirmFlashListener implements DialogInterface.OnClickListener {
    final FlashScriptView owner;

    ConfirmFlashListener(FlashScriptView ag) {
        owner = ag;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.flash();
    }
}
