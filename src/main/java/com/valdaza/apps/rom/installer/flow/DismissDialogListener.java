/*
 * Button handler whose only effect is to dismiss the dialog it belongs to, leaving the install
 * flow where it is.
 */
package com.valdaza.apps.rom.installer.flow;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final RomInstaller2 owner;

    DismissDialogListener(RomInstaller2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
