/*
 * Handles the negative button of the flash confirmation dialog: it only closes the dialog, and
 * nothing is flashed.
 */
package com.valdaza.apps.rom.installer.content;

import android.content.DialogInterface;

class CancelFlashListener implements DialogInterface.OnClickListener {
    final FlashScriptView owner;

    CancelFlashListener(FlashScriptView ag) {
        owner = ag;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
