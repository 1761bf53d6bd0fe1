/*
 * Close button of the dialog that BatteryStatsWipeResult shows; clicking it dismisses that dialog
 * and starts no reboot.
 */
package com.valdaza.apps.rom.installer.flow;

import android.content.DialogInterface;

class CloseDialogListener implements DialogInterface.OnClickListener {

    final BatteryStatsWipeResult owner;

    CloseDialogListener(BatteryStatsWipeResult owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
