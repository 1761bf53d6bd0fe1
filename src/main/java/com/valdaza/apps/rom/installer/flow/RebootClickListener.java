/*
 * Reboot button of the battery stats result dialog. It closes the dialog and asks RebootUtils for
 * a normal reboot. If that returns false, it shows a long failure toast using the context reached
 * through BatteryStatsWipeResult, BatteryStatsWiper and RomInstaller2.
 */
package com.valdaza.apps.rom.installer.flow;

import android.content.DialogInterface;
import android.widget.Toast;

import com.valdaza.apps.root.RebootUtils;
import com.valdaza.apps.root.RebootUtils.RebootType;
import com.jrummyapps.common.R;

class RebootClickListener implements DialogInterface.OnClickListener {

    final BatteryStatsWipeResult owner;

    RebootClickListener(BatteryStatsWipeResult owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (!RebootUtils.rebootTo(RebootType.Reboot))
            Toast.makeText(owner.wiper.owner.context, R.string.tst_reboot_failed, Toast.LENGTH_LONG).show();
    }
}
